/*
 * Exposes an OpenHashMap as a mutable view collection that reads and writes the map directly.
 * Adding is unsupported. Clearing, emptiness, size and iteration go straight to the map. Every
 * removal path calls ensureOwnership before changing anything. Membership and single removal look
 * entries up with containsValue and indexOfValue.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class MapKeySet extends AbstractMutableCollection {
    public final OpenHashMap map;

    public MapKeySet(OpenHashMap openHashMap) {
        this.map = openHashMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection still fails with NullPointerException before the unsupported-operation
        // exception.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, (byte) 1);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean remove(Object obj) {
        OpenHashMap openHashMap = this.map;
        openHashMap.ensureOwnership();
        int indexOfValue = openHashMap.indexOfValue(obj);
        // When no entry matches, the map is left unchanged and false is returned.
        if (indexOfValue < 0) {
            return false;
        }
        openHashMap.removeAt(indexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // ensureOwnership runs before the inherited bulk removal, as it does in remove and
        // retainAll.
        this.map.ensureOwnership();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.ensureOwnership();
        return super.retainAll(collection);
    }
}
