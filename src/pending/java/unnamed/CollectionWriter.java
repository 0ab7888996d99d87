/*
 * A ClassKey whose kind byte switches two hooks. With kind 0, forEach reports an iterator's values
 * under this key's name. With kind 1, dispatch reports every value of every entry of an attribute
 * multimap under that entry's key. Every other case falls back to the superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionWriter extends ClassKey {
    public final byte kind;

    public CollectionWriter(final String name, final Class<?> clazz, final boolean firstFlag, final boolean secondFlag, final byte kind) {
        super(name, clazz, firstFlag, secondFlag);
        this.kind = kind;
    }

    @Override
    public void forEach(final Iterator iterator, final ReadContext2 context) {
        switch (this.kind) {
            case 0:
                // An empty iterator adds nothing and a single value is added as the object itself.
                // Two or more values become text; for example, 1, 2 and 3 give "[1,2,3]".
                if (iterator.hasNext()) {
                    final Object value = iterator.next();
                    final boolean hasNext = iterator.hasNext();
                    final String name = this.name;
                    if (!hasNext) {
                        context.add(value, name);
                    } else {
                        // several values are joined as "[a,b,...]"
                        StringBuilder builder = new StringBuilder("[");
                        builder.append(value);
                        do {
                            builder = builder.append(',').append(iterator.next());
                        } while (iterator.hasNext());
                        context.add(builder.append(']').toString(), name);
                    }
                }
                return;
            default:
                super.forEach(iterator, context);
                return;
        }
    }

    @Override
    public void dispatch(final Object current, final ReadContext2 context) {
        switch (this.kind) {
            case 1: {
                final AttributeMultimap multimap = (AttributeMultimap) current;
                // A null multimap adds nothing.
                if (multimap != null) {
                    final EntrySlice entries = (EntrySlice) multimap.map.entries;
                    int i = 0;
                    // i counts from 0 up to the slice length, and each element is read from the
                    // backing array at start + i.
                    while (i < entries.end() - entries.start()) {
                        if (i >= entries.end() - entries.start()) {
                            FirestoreErrorMapper.throwNoSuchElement();
                            return;
                        }
                        final EntryArray source = entries.source;
                        final int index = entries.start() + i;
                        i++;
                        // Each element is a map entry with a String key and a Set of values.
                        final Map.Entry entry = (Map.Entry) source.elements[index];
                        if (!((Set) entry.getValue()).isEmpty()) {
                            for (final Object value : (Set) entry.getValue()) {
                                context.add(value, (String) entry.getKey());
                            }
                            continue;
                        }
                        // a key without values is still reported once
                        context.add(null, (String) entry.getKey());
                    }
                }
                return;
            }
            default:
                super.dispatch(current, context);
                return;
        }
    }
}
