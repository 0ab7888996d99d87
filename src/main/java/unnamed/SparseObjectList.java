/*
 * List addressed by index and backed by a growable array whose slots may stay empty. size counts
 * occupied slots, not the array length. setItem grows the array by doubling when needed, and get
 * and iteration read through ArrayUtils and ArrayIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectList extends IndexedItems {
    public Object[] elements;
    public int size;

    public SparseObjectList() {
        super();

        Object[] objects = new Object[20];
        this.elements = objects;
        this.size = 0;
    }

    @Override
    public final Object get(int n) {

        return ArrayUtils.get(n, this.elements);
    }

    @Override
    public final Iterator iterator() {

        return new ArrayIterator(this);
    }

    @Override
    public final void setItem(int index, Object o) {
        // Rejects a null element with NullPointerException before any change is made.
        o.getClass();

        Object[] currentArr = this.elements;
        if (currentArr.length <= index) {
            // Doubles the capacity until the index fits.
            int newLength = currentArr.length;
            // e.g. length 20 and index 45: 40 is still too small, so the array grows to 80.
            do {
                newLength *= 2;
            } while (newLength <= index);

            Object[] copy = Arrays.copyOf(this.elements, newLength);
            this.elements = copy;
            currentArr = copy;
        }

        // Overwriting an occupied slot keeps size the same; only filling an empty slot adds one.
        if (currentArr[index] == null) {
            this.size++;
        }
        currentArr[index] = o;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
