/*
 * Live Set view over the keys of a MapStorage: lookups, removals and clear act directly on the
 * map, so changes show up on both sides, while adding is refused. Iteration walks map positions
 * through an IndexedIterator in mode 0, and the array and hash methods read keys by index with
 * keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 implements Set {
    public final MapStorage map;

    public MapKeySet2(MapStorage map1) {
        map = map1;
    }

    @Override
    public boolean add(Object o) {
        // A key alone cannot be inserted, since the map would have no value to pair it with.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return map.containsAll(collection);
    }

    @Override
    public boolean equals(Object o) {
        // Two sets are equal when sizes match and the map holds every element of the other; an NPE
        // or ClassCastException thrown by containsAll counts as not equal instead of escaping.
        if (this != o) {
            if (o instanceof Set) {
                Set set = (Set) o;
                try {
                    if (map.size() == set.size() && map.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // not comparable, so not equal
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Sums key hash codes, null counting as 0, so the result matches the hash rule for sets;
        // walking backwards does not change a sum.
        for (int i = map.size() - 1; i >= 0; i--) {
            Object key = map.keyAt(i);
            result += key == null ? 0 : key.hashCode();
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(this.map, (byte) 0);
    }

    @Override
    public boolean remove(Object o) {
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = map.indexOfKey(o);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        return map.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection c) {
        int size = this.map.size();
        // Walks from the last index down so removeAt never shifts an entry not yet visited.
        // Example: keys [a, b, c], c holds only b: i=2 removes c, i=1 keeps b, i=0 removes a; size
        // goes 3 to 1 and true is returned.
        for (int i = size; i-- > 0; ) {
            Object key = this.map.keyAt(i);
            if (!c.contains(key)) {
                this.map.removeAt(i);
            }
        }
        return size != this.map.size();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.map.size();
        // A too-small array is replaced by a new one of the same component type; a larger one is
        // filled in place and gets null at index size, e.g. length 5 with 3 keys sets array[3] to
        // null.
        if (array.length < size) {
            Class<?> clazz = array.getClass();
            Class<?> componentType = clazz.getComponentType();
            array = (Object[]) Array.newInstance(componentType, size);
        }
        for (int i = 0; i < size; i++) {
            Object key = this.map.keyAt(i);
            array[i] = key;
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public Object[] toArray() {
        int size = map.size();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            Object key = map.keyAt(i);
            result[i] = key;
        }
        return result;
    }

}
