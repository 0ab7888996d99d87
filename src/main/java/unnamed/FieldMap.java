package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * The sorted map of an ExtensionFieldSet, keyed by field descriptor (OrderedEntry, ordered by
 * field number). Every entry is kept in the sorted entries list, so overflowEntries, the part a
 * small sorted map keeps outside its list, is always empty here. makeImmutable freezes it.
 */
public final class FieldMap extends AbstractMap {
    public final SortedEntrySet entries = new SortedEntrySet();
    public boolean immutable;

    @Override
    public final Object get(Object key) {
        int index = this.entries.indexOfKey((Comparable) key);
        return index >= 0 ? this.entries.get(index).getValue() : null;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkWritable();
        return this.entries.putSorted((Comparable) key, value);
    }

    @Override
    public final void clear() {
        checkWritable();
        this.entries.clear();
    }

    @Override
    public final int size() {
        return this.entries.size();
    }

    /** The entries held outside the sorted list: none, since the list holds them all. */
    public final Iterable overflowEntries() {
        return Collections.emptyList();
    }

    public final void makeImmutable() {
        this.immutable = true;
    }

    private void checkWritable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // A frozen map hands out an iterator that cannot remove entries.
                return FieldMap.this.immutable ? Collections.unmodifiableList(FieldMap.this.entries).iterator()
                        : FieldMap.this.entries.iterator();
            }

            @Override
            public int size() {
                return FieldMap.this.entries.size();
            }
        };
    }
}
