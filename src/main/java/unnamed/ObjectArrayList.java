/*
 * A growable list of objects backed by an array. Slots from 0 up to size hold the live entries,
 * and removals and clear set vacated slots back to null. Insertions call ensureCapacity when the
 * array is too short, shift the tail right with System.arraycopy, then write the new elements.
 * Removals shift the tail left and null the freed slots. Element comparison uses
 * ObjectEquality.nullSafeEquals. Callers must pass indices within the live range, because only the
 * array's own bounds are checked.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    /**
     * Created on the first asList call and reused after that.
     */
    public ListAdapter2 listView;
    public Object[] elements;
    /**
     * Count of live entries; it never exceeds elements.length.
     */
    public int size;

    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        // An empty list gives last = -1, so it returns false before touching the array.
        int last = this.size - 1;
        if (last < 0) {
            return false;
        }
        int index = 0;
        while (!ObjectEquality.nullSafeEquals(this.elements[index], obj)) {
            if (index == last) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Index must lie between 0 and size. Example: inserting [x, y] at 1 into [a, b, c] moves b and
     * c to slots 3 and 4, writes x and y into slots 1 and 2, and gives size 5.
     */
    public final void insertAllAt(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int count = list.size();
        int required = this.size + count;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        // When appending at the end there is no tail to move.
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        int listSize = list.size();
        for (int offset = 0; offset < listSize; offset++) {
            array[index + offset] = list.get(offset);
        }
        this.size += count;
    }

    /**
     * Returns the first matching index, or -1 when there is no match.
     */
    public final int indexOf(Object obj) {
        Object[] array = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (ObjectEquality.nullSafeEquals(obj, array[index])) {
                return index;
            }
        }
        return -1;
    }

    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    /**
     * Example: removeAt(0) on [a, b, c] copies b and c into slots 0 and 1, nulls slot 2 so the
     * array drops that reference, and sets size to 2.
     */
    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        if (index != count - 1) {
            int next = index + 1;
            System.arraycopy(array, next, array, index, count - next);
        }
        array[this.size - 1] = null;
        this.size--;
        return removed;
    }

    /**
     * Returns false only for an empty collection, and writes elements in the collection's
     * iteration order.
     */
    public final boolean addAllAt(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        int required = this.size + count;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        int position = 0;
        for (Object element : collection) {
            int nextPosition = position + 1;
            // position becomes negative only if the counter overflows int.
            if (position < 0) {
                CollectionUtils3.throwCountOverflow();
                throw null;
            }
            array[position + index] = element;
            position = nextPosition;
        }
        this.size += count;
        return true;
    }

    public final void insertAt(int index, Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + 1, oldSize - index);
        }
        array[index] = element;
        this.size++;
    }

    public final List asList() {
        ListAdapter2 listAdapter = this.listView;
        if (listAdapter != null) {
            return listAdapter;
        }
        ListAdapter2 list = new ListAdapter2(this, (byte) 1);
        this.listView = list;
        return list;
    }

    public final void add(Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        array[oldSize] = element;
        this.size = oldSize + 1;
    }

    /**
     * Removes the half-open range from start to end and does nothing when end <= start. Example:
     * with size 5, removeRange(1, 3) copies slots 3 and 4 into slots 1 and 2, nulls slots 3 and 4,
     * and sets size to 3.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            int oldSize = this.size;
            if (end < oldSize) {
                Object[] array = this.elements;
                System.arraycopy(array, end, array, start, oldSize - end);
            }
            int currentSize = this.size;
            int newSize = currentSize - (end - start);
            int last = currentSize - 1;
            if (newSize <= last) {
                int index = newSize;
                while (true) {
                    this.elements[index] = null;
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            this.size = newSize;
        }
    }

    public final void clear() {
        Object[] array = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            array[index] = null;
        }
        this.size = 0;
    }

    /**
     * Always allocates a new array of max(capacity, 2 * length): length 4 needing 5 grows to 8,
     * and length 0 needing 1 grows to 1. Callers check the current length before calling.
     */
    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        int length = array.length;
        Object[] grown = new Object[Math.max(capacity, length * 2)];
        System.arraycopy(array, 0, grown, 0, length);
        this.elements = grown;
    }

    public final void insertAllFromList(int index, ObjectArrayList list) {
        int count = list.size;
        if (count == 0) {
            return;
        }
        int required = this.size + count;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        // Copies only the other list's live entries, which start at slot 0.
        System.arraycopy(list.elements, 0, array, index, count);
        this.size += count;
    }
}
