/*
 * Read-only set view over a map and a list holding the same elements. Membership is tested against
 * the map, while iteration, asList and array copies come from the list.
 */
package unnamed;

import java.util.Iterator;

public final class MapBackedSetView extends ImmutableHashSet {
    public final transient ArrayBackedMap map;
    public final transient AlternatingArrayList list;

    public MapBackedSetView(ArrayBackedMap mapType, AlternatingArrayList alternatingArrayList) {
        this.map = mapType;
        this.list = alternatingArrayList;
    }

    @Override
    public final ReadOnlyIterator listIterator2() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present only when the map maps it to a non-null value.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }

    @Override
    public final ImmutableList createAsList() {
        return this.list;
    }

    @Override
    public final int size() {
        // The size comes from the map's entryCount, not the list, so the two must hold the same
        // elements.
        return this.map.entryCount;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }
}
