/*
 * Read-only random-access list view over the items array. The size and element lookups come
 * straight from items.
 */
package unnamed;

import java.util.RandomAccess;

public final class SharedArrayList extends ReadOnlyList implements RandomAccess {
    public final ByteString6[] items;
    public final int[] ids;

    public SharedArrayList(ByteString6[] items, int[] ids) {
        super(0);
        this.items = items;
        this.ids = ids;
    }

    @Override
    public final boolean contains(Object obj) {
        // contains, indexOf and lastIndexOf return not-found for anything that is not a
        // ByteString6 before delegating to the base list's search.
        if (!(obj instanceof ByteString6)) {
            return false;
        }
        return super.contains((ByteString6) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString6)) {
            return -1;
        }
        return super.indexOf((ByteString6) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString6)) {
            return -1;
        }
        return super.lastIndexOf((ByteString6) obj);
    }

    @Override
    public final int getSize() {
        // The size always equals the array length; the list never grows or shrinks.
        return this.items.length;
    }
}
