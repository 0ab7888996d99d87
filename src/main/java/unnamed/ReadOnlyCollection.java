/*
 * An abstract collection whose mutating methods all throw UnsupportedOperationException and whose
 * toArray reads directly from a subclass's storage. Subclasses supply size and iteration. They
 * also supply either a backing array with start and end indices, or a fill method that writes the
 * elements into a given array. kind chooses which hooks toArray uses: the primary
 * getBackingArray/fillArray pair for 0, the alt variants otherwise. The spliterator is built over
 * this collection and reports ordered, non-null, immutable elements.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection extends AbstractCollection<Object> implements Serializable {
    /**
     * Zero-length seeds for toArray(), one per kind. Whenever the collection is non-empty, passing
     * them forces toArray(Object[]) to allocate a new Object[].
     */
    public static final Object[] emptyArray = new Object[0];
    public static final Object[] emptyObjects = new Object[0];
    public final byte kind;

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract Object[] getBackingArray();

    @Override
    public final boolean remove(final Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(final Collection<? extends Object> elements) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract int fillAltArray(Object[] array);

    public abstract int getEndIndex();

    public abstract int fillArray(Object[] array);

    @Override
    public final boolean removeAll(final Collection<? extends Object> elements) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(final Collection<? extends Object> elements) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The alt hooks default to having no backing array, and the alt index getters throw. A
     * subclass that returns a non-null alt array must therefore override both getters.
     */
    public int getAltEndIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] getAltBackingArray() {
        return null;
    }

    public int getAltStartIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Default start of the primary backing array; getEndIndex has no default and must come from
     * the subclass.
     */
    public int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // When the collection is empty, the shared emptyArray itself is returned rather
                // than a new array.
                return toArray(emptyArray);
            default:
                return toArray(emptyObjects);
        }
    }

    public ReadOnlyCollection(final byte b) {
        this.kind = b;
    }

    @Override
    public final boolean add(final Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator<Object> spliterator() {
        switch (this.kind) {
            case 0:
                return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
            default:
                return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
        }
    }

    @Override
    public final Object[] toArray(Object[] a) {
        switch (this.kind) {
            case 0:
                // Three cases for the caller's array: too small, larger than needed, or exactly
                // sized, where the last is filled in place.
                int size = size();
                if (a.length < size) {
                    Object[] backingArray = getBackingArray();
                    if (backingArray != null) {
                        // With a backing array, the slice from start to end is copied into a new
                        // array of a's runtime type and fillArray is skipped. For example, start 2
                        // and end 5 give a 3-element array.
                        return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), a.getClass());
                    }
                    // Without a backing array, a is first cut to length 0 and then grown to size.
                    // The result is a new array of a's component type holding only nulls, so none
                    // of a's old elements are carried over.
                    if (a.length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size);
                } else if (a.length > size) {
                    // A larger array gets a null just after the last element, as the
                    // Collection.toArray contract requires. For example, size 3 in a length-5
                    // array sets a[3] to null.
                    a[size] = null;
                }
                // The int that fillArray returns is not used here.
                fillArray(a);
                return a;
            default:
                int size2 = size();
                int length = a.length;
                // Same three-way logic as kind 0, but using the alt backing array, alt indices and
                // fillAltArray.
                if (length < size2) {
                    Object[] altBackingArray = getAltBackingArray();
                    if (altBackingArray != null) {
                        return Arrays.copyOfRange(altBackingArray, getAltStartIndex(), getAltEndIndex(), a.getClass());
                    }
                    if (length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size2);
                } else if (length > size2) {
                    a[size2] = null;
                }
                fillAltArray(a);
                return a;
        }
    }
}
