package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list made for the common case of zero or one element: a single element is kept directly, more
 * go to an array that grows as needed. count is the number of elements.
 */
public final class CompactList<E> extends AbstractList<E> implements RandomAccess {
    public int count;
    private Object element;

    public CompactList() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.count);
        }
        if (this.count == 1) {
            return (E) this.element;
        }
        return (E) ((Object[]) this.element)[index];
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean add(E e) {
        if (this.count == 0) {
            this.element = e;
        } else if (this.count == 1) {
            Object[] array = new Object[2];
            array[0] = this.element;
            array[1] = e;
            this.element = array;
        } else {
            Object[] array = (Object[]) this.element;
            if (this.count >= array.length) {
                array = Arrays.copyOf(array, Math.max(this.count + 1, array.length * 3 / 2 + 1));
                this.element = array;
            }
            array[this.count] = e;
        }
        this.count++;
        this.modCount++;
        return true;
    }

    @Override
    public void clear() {
        this.element = null;
        this.count = 0;
        this.modCount++;
    }
}
