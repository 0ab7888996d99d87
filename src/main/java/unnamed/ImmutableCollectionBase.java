package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the immutable sets and lists of this copy of Guava's collections: every mutator throws,
 * and toArray copies straight from a backing array when the collection has one. The subclasses
 * name some hooks differently (backingLength and totalLength for the array bounds, isRandomAccess
 * or isFixedSize for a partial view, toArray2 for the copy, getEntries for the list view); each
 * hook hands on to its other name, so a subclass overrides whichever one it names.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection implements java.io.Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract Iterator iterator();

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        other.getClass();
        int size = size();
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), (Class) other.getClass());
            }
            other = (Object[]) java.lang.reflect.Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(other);
        return other;
    }

    /** The array holding the elements in order, or null when there is none to copy from. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray. */
    public int internalArrayStart() {
        return backingLength();
    }

    public int backingLength() {
        throw new UnsupportedOperationException();
    }

    /** Where the elements end (exclusive) in internalArray. */
    public int internalArrayEnd() {
        return totalLength();
    }

    public int totalLength() {
        throw new UnsupportedOperationException();
    }

    /** Whether this is a view onto part of a larger collection, so copying it drops the rest. */
    public boolean isPartialView() {
        return isRandomAccess();
    }

    public boolean isRandomAccess() {
        return isFixedSize();
    }

    public boolean isFixedSize() {
        return false;
    }

    /** Copies the elements in iteration order to the start of dst; returns how many. */
    public int copyIntoArray(Object[] dst) {
        return toArray2(dst);
    }

    public int toArray2(Object[] dst) {
        int count = 0;
        for (Object element : this) {
            dst[count++] = element;
        }
        return count;
    }

    /** The elements as an immutable list, in iteration order. */
    public ImmutableObjectList asImmutableList() {
        return getEntries();
    }

    public ImmutableObjectList getEntries() {
        Object[] array = toArray();
        return ImmutableObjectList.ofArray(array.length, array);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
