/*
 * Resolves names from a string table and a table of qualified-name records. Each record gives a
 * string offset, a kind and a parent index in limit. splitNameParts follows a record through its
 * parents until it reaches -1, collecting package parts and class parts. getQualifiedName joins
 * package parts with '/' and class parts with '.'. isLocal reports whether any record in the chain
 * had the local kind.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class NameResolver3 implements ScreenContext {
    public final ByteStringListMessage strings;
    public final ItemListMessage records;

    public NameResolver3(ByteStringListMessage stringTable, ItemListMessage qualifiedNames) {
        // getClass() on each argument throws NullPointerException when it is null.
        stringTable.getClass();
        qualifiedNames.getClass();
        this.strings = stringTable;
        this.records = qualifiedNames;
    }

    @Override // unnamed.ScreenContext
    public final String getQualifiedName(int index) {
        Triple2 parts = splitNameParts(index);
        List packageFqName = (List) parts.first;
        // For example, package [a, b] and class [Outer, Inner] give "a/b/Outer.Inner"; an empty
        // package gives "Outer.Inner".
        String className = CollectionUtils.joinToString((List) parts.second, ".", null, null, null, 62);
        if (packageFqName.isEmpty()) {
            return className;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CollectionUtils.joinToString(packageFqName, "/", null, null, null, 62));
        sb.append('/');
        sb.append(className);
        return sb.toString();
    }

    @Override // unnamed.ScreenContext
    public final String getString(int nameIndex) {
        String s = (String) this.strings.items.get(nameIndex);
        s.getClass();
        return s;
    }

    @Override // unnamed.ScreenContext
    public final boolean isLocal(int index) {
        return ((Boolean) splitNameParts(index).third).booleanValue();
    }

    public final Triple2 splitNameParts(int initialIndex) {
        LinkedList packageFqName = new LinkedList();
        LinkedList className = new LinkedList();
        boolean local = false;
        int index = initialIndex;
        // The walk ends only when a record's limit is -1.
        while (index != -1) {
            SearchOptions record = (SearchOptions) this.records.items.get(index);
            String str = (String) this.strings.items.get(record.offset);
            ElementScope kind = record.category;
            kind.getClass();
            int ordinal = kind.ordinal();
            // Ordinals 0 and 2 add a class part, and 2 also sets local; ordinal 1 adds a package
            // part; any other ordinal throws.
            if (ordinal == 0) {
                // addFirst reverses the walk order, so the outermost parent ends up first.
                className.addFirst(str);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    DispatchHelper.throwNoWhenBranch();
                    return null;
                }
                className.addFirst(str);
                local = true;
            } else {
                packageFqName.addFirst(str);
            }
            index = record.limit;
        }
        return new Triple2(packageFqName, className, Boolean.valueOf(local));
    }
}
