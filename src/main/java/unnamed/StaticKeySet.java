/*
 * Read-only set view whose membership checks go to an ArrayBackedMap, while iteration and array
 * copies go to a parallel entry list.
 */
package unnamed;

import java.util.Iterator;

public final class StaticKeySet extends ImmutableHashSet2 {
    public final transient ArrayBackedMap map;
    public final transient ArrayBackedList2 entries;

    public StaticKeySet(ArrayBackedMap mapBacking, ArrayBackedList2 arrayBackedList2) {
        this.map = mapBacking;
        this.entries = arrayBackedList2;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final ImmutableObjectList getEntries() {
        return this.entries;
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final int toArray2(Object[] objArr) {
        return this.entries.toArray2(objArr);
    }

    @Override
    public final int size() {
        // The size comes from the map's entryCount rather than the list, so both must hold the
        // same elements.
        return this.map.entryCount;
    }
}
