package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the read-only collections (Kotlin's AbstractCollection): a subclass gives iterator and
 * its size (overriding getSize, or size directly); membership, emptiness, arrays and text are
 * worked out by iterating, and every mutator throws UnsupportedOperationException.
 */
public abstract class AbstractList2 implements Collection {

    /** The number of elements; counted by iterating unless a subclass knows it. */
    public int getSize() {
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }

    @Override
    public abstract Iterator iterator();

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object element) {
        if (isEmpty()) {
            return false;
        }
        Iterator it = iterator();
        while (it.hasNext()) {
            if (ComposeParcelUtils.nullSafeEquals(it.next(), element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        int i = 0;
        for (Iterator it = iterator(); it.hasNext(); i++) {
            result[i] = it.next();
        }
        return result;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int size = size();
        Object[] result = array.length >= size ? array
                : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Iterator it = iterator(); it.hasNext(); i++) {
            result[i] = it.next();
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Iterator it = iterator(); it.hasNext(); ) {
            Object element = it.next();
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(element == this ? "(this Collection)" : String.valueOf(element));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
