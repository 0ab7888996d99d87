/*
 * Presents the values held in a MapStorage as a live Collection view: queries, removals and clear
 * all go straight to the backing store by index, so a change made through either side shows on the
 * other. Adding is refused with UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionView implements Collection {
    public final MapStorage backingStore;
    public CollectionView(MapStorage backingStore) {this.backingStore = backingStore;}

    @Override
    public boolean add(Object o) {throw new UnsupportedOperationException();}

    @Override
    public boolean remove(Object o) {
        // Removes at most one entry per call, at the index indexOf finds, and returns false when
        // the value is absent.
        MapStorage a = backingStore;
        int index = a.indexOf(o);
        if (index >= 0) {
            a.removeAt(index);
            return true;
        }
        else
            return false;
    }

    @Override
    public boolean addAll(Collection c) {throw new UnsupportedOperationException();}

    @Override
    public void clear() {backingStore.clear();}

    @Override
    public boolean retainAll(Collection c) {
        MapStorage a = backingStore;
        // Stepping i back after a removal rechecks the slot, so the entry that moves into it is
        // not skipped. The loop reads a.size() again on every pass.
        int oldSize = a.size();
        for (int i = 0; i < a.size(); i++) {
            if (!c.contains(a.valueAt(i))) {
                a.removeAt(i);
                i--;
            }
        }

        return oldSize != a.size();
    }

    @Override
    public boolean removeAll(Collection c) {
        MapStorage a = backingStore;
        int oldSize = a.size();
        // Same step-back pattern as retainAll. For values [a, b, c] and c = {a, b}, slot 0 is
        // removed twice and c is kept, so 3 != 1 returns true.
        for (int i = 0; i < a.size(); i++) {
            if (c.contains(a.valueAt(i))) {
                a.removeAt(i);
                i--;
            }
        }

        return oldSize != a.size();
    }

    @Override
    public boolean contains(Object o) {return backingStore.indexOf(o) >= 0;}

    @Override
    public boolean containsAll(Collection c) {
        for (Object o : c) {
            if (!contains(o))
                return false;
        }

        return true;
    }

    @Override
    public Object[] toArray() {
        MapStorage a = backingStore;
        Object[] result = new Object[a.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = a.valueAt(i);

        return result;
    }

    @Override
    public Object[] toArray(Object[] arr) {
        MapStorage a = backingStore;
        int size = a.size();
        // An array that is too small is replaced by a new one of the same runtime component type,
        // sized exactly to the store.
        if (arr.length < size)
            arr = (Object[])Array.newInstance(arr.getClass().getComponentType(), size);

        for (int i = 0; i < size; i++)
            arr[i] = a.valueAt(i);

        // When the array has spare room, only the slot right after the last value is set to null,
        // as the Collection contract asks.
        if (arr.length > size)
            arr[size] = null;

        return arr;
    }

    @Override
    public Iterator iterator() {return new IndexedIterator(backingStore, (byte)1);}

    @Override
    public boolean isEmpty() {return backingStore.isEmpty();}

    @Override
    public int size() {return backingStore.size();}
}
