package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that cannot be changed: every mutator throws. One backed by an array exposes that
 * array and the range of it in use (internalArray, internalArrayStart, internalArrayEnd), so copies
 * can take the elements straight from it.
 */
public abstract class BaseImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** The same elements as a list. */
    public abstract ImmutableList asImmutableList();

    /** An iterator over the elements that cannot remove them. */
    public abstract ReadOnlyIterator typedListIterator();

    /** Whether this is a view of part of a larger collection, so a copy should not keep it. */
    public abstract boolean isPartialView();

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    /** Start of the used range of internalArray; only for a collection that has one. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** Exclusive end of the used range of internalArray; only for a collection that has one. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into destination from startIdx on and returns the index after them. */
    public int copyInto(int startIdx, Object[] destination) {
        for (Object element : this) {
            destination[startIdx++] = element;
        }
        return startIdx;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
