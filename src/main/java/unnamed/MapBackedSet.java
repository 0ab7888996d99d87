/*
 * Set whose elements are the keys of an OpenHashMap; size, membership, emptiness, clearing and
 * iteration all delegate to that map. Every mutating operation except add and clear first calls
 * the map's ensureOwnership. Bulk operations then reuse the inherited loops from SizedAbstractSet.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends SizedAbstractSet implements Serializable {
    /**
     * Wraps OpenHashMap.EMPTY, so every use of EMPTY shares that one backing map.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(OpenHashMap.EMPTY);
    public final OpenHashMap map;

    public MapBackedSet() {
        this(new OpenHashMap());
    }

    @Override
    public final int computeSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object element) {
        // A negative slot from insertSlot is reported as no change to the set.
        return this.map.insertSlot(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Called once before the inherited loop rather than once per element.
        this.map.ensureOwnership();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator2(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        OpenHashMap backingMap = this.map;
        // Runs even when the element turns out to be absent and nothing is removed.
        backingMap.ensureOwnership();
        // A negative index means the key is absent, so false is returned and the map is left
        // unchanged.
        int index = backingMap.indexOfKey(element);
        boolean removed;
        if (index < 0) {
            removed = false;
        } else {
            backingMap.removeAt(index);
            removed = true;
        }

        return removed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        this.map.ensureOwnership();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        this.map.ensureOwnership();
        return super.retainAll(elements);
    }

    public MapBackedSet(OpenHashMap map) {
        super(0);
        this.map = map;
    }
}
