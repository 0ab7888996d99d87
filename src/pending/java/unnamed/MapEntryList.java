/*
 * Read-only list view over a PackedEntryMap that turns each index into an immutable key-value
 * entry read from the map's packed array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ee3 {
    public final PackedEntryMap backing;

    public MapEntryList(PackedEntryMap packedEntryMap) {
        this.backing = packedEntryMap;
    }

    @Override
    public final Object get(int i) {
        PackedEntryMap map = this.backing;
        // Indices below zero or at or beyond map.size are rejected before the array is read.
        CoreUtils.checkElementIndex(i, map.size);
        Object[] elements = map.elements;
        // Keys and values are stored alternately.
        int i2 = i * 2;
        // For index 3, the key is read from slot 6 and the value from slot 7.
        Object obj = elements[i2];
        // A null key or value in a used slot raises NullPointerException.
        Objects.requireNonNull(obj);
        Object obj2 = elements[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean break_() {
        return true;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
