package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * The shared empty read-only set. It equals every other empty set; writes throw
 * UnsupportedOperationException.
 */
public final class EmptySets implements Set, Serializable {
    public static final EmptySets INSTANCE = new EmptySets();

    private EmptySets() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        return elements.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public Object[] toArray(Object[] a) {
        if (a.length > 0) {
            a[0] = null;
        }
        return a;
    }

    @Override
    public boolean add(Object element) {
        throw readOnly();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public boolean remove(Object element) {
        throw readOnly();
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public void clear() {
        throw readOnly();
    }

    private static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Set && ((Set) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
