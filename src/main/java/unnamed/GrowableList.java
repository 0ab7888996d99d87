/*
 * Array-backed object list whose first size slots of elements hold the items, with the array
 * growing to about half again plus one when full. Each mutating method calls ensureMutable before
 * anything else and increments modCount after changing the array. get, remove and set share
 * checkIndex, while add(index) also accepts index == size.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList extends BaseMutableList implements RandomAccess {
    /**
     * Shared instance with a zero-length array, built with mutable set to false.
     */
    public static final GrowableList EMPTY = new GrowableList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public GrowableList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        int size = this.size;
        // Unlike checkIndex, index == size is accepted and appends at the end; the return runs
        // only if the helper returns instead of throwing.
        if (index < 0 || index > size) {
            StringBuilder message = Strings.appendIntAndStrings(index, "Index:", ", Size:");
            DispatchHelper.throwIndexOutOfBoundsAppend(this.size, message);
            return;
        }
        Object[] array = this.elements;
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // With a full array, the new array of size*3/2+1 slots is filled around the gap in one
            // pass. For example, size 4 inserting at 1 gives length 7, keeps slot 0, and moves old
            // slots 1-3 to 2-4.
            Object[] grown = new Object[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final IndexedList subList(int capacity) {
        // Returns a mutable copy whose array is resized to capacity, with the extra slots null. A
        // capacity below size goes to ThrowHelper.throwIllegalArgument instead.
        if (capacity >= this.size) {
            return new GrowableList(Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        ThrowHelper.throwIllegalArgument();
        return null;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        int size = this.size;
        // Removing the last element needs no shift; only the count drops.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The valid range is 0..size-1, so spare capacity slots past size are rejected even though the
     * array has them.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            StringBuilder message = Strings.appendIntAndStrings(index, "Index:", ", Size:");
            DispatchHelper.throwIndexOutOfBoundsAppend(this.size, message);
        }
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int size = this.size;
        Object[] array = this.elements;
        if (size == array.length) {
            // Growth examples: size 0 grows to 1 slot, 4 to 7, and 10 to 16.
            this.elements = Arrays.copyOf(array, ((size * 3) / 2) + 1);
        }
        Object[] current = this.elements;
        int position = this.size;
        this.size = position + 1;
        current[position] = element;
        this.modCount++;
        return true;
    }
}
