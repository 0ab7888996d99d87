/*
 * Read-only Collection view over a long array. The constructor keeps the caller's array as given.
 * Every mutating method throws UnsupportedOperationException. contains and containsAll accept only
 * ColorComparator elements and match their value with a linear scan. Iteration is delegated to
 * CompositeIterator, and both toArray forms to ParcelReader2.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ULongArray implements Collection, ChunkedList {
    /**
     * size and isEmpty read this array's length directly, so they follow any change the caller
     * makes to its elements.
     */
    public final long[] storage;

    public ULongArray(long[] jArr) {
        this.storage = jArr;
    }

    /**
     * No check is made here; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final long getElement(long[] jArr, int i) {
        return jArr[i];
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean contains(Object obj) {
        int length;
        // Any argument that is not a ColorComparator, null included, returns false before the
        // array is scanned.
        boolean z = obj instanceof ColorComparator;
        long[] jArr = this.storage;
        if (!z) {
            return false;
        }
        long color = ((ColorComparator) obj).value;
        int length2 = jArr.length;
        int i = 0;
        while (true) {
            // Index -1 marks not found. For example, with storage {5, 7} and value 7, the loop
            // stops at index 1 and returns true.
            if (i >= length2) {
                length = -1;
                break;
            }
            if (color == jArr[i]) {
                length = i;
                break;
            }
            i++;
        }
        return length >= 0;
    }

    public final boolean containsAll(Collection collection) {
        long color;
        int length;
        Collection collection2 = collection;
        // getClass() is called only so that a null argument throws NullPointerException here.
        collection2.getClass();
        Iterable iterable = (Iterable) collection2;
        // An empty argument returns true without scanning. Otherwise each element gets its own
        // full scan, so n elements over m longs can take n·m comparisons.
        if (!((Collection) iterable).isEmpty()) {
            for (Object contains : iterable) {
                if (contains instanceof ColorComparator) {
                    color = ((ColorComparator) contains).value;
                    long[] jArr = this.storage;
                    int length2 = jArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length2) {
                            length = -1;
                            break;
                        } else if (color == jArr[i]) {
                            length = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (!(length >= 0)) {
                        return false;
                    }
                } else {
                    // A single non-ColorComparator element makes the whole result false at once.
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ULongArray) {
            long[] other = ((ULongArray) obj).storage;
            if (this.storage.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public final long[] getStorage() {
        return this.storage;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    public final Iterator iterator() {
        // Elements are handed out through CompositeIterator, with kind 4 selecting its behaviour.
        return new CompositeIterator(this.storage, (byte) 4);
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.storage.length;
    }

    public final Object[] toArray(Object[] objArr) {
        // A null target array throws NullPointerException before ParcelReader2 is called.
        objArr.getClass();
        return ParcelReader2.toArray(this, objArr);
    }

    public final String toString() {
        return storageToString(this.storage);
    }

    public final Object[] toArray() {
        return ParcelReader2.toArray(this);
    }

    /**
     * Static so a bare array can be formatted without a wrapper; {1, 2} gives
     * "ULongArray(storage=[1, 2])".
     */
    public static String storageToString(long[] jArr) {
        return "ULongArray(storage=" + Arrays.toString(jArr) + ")";
    }
}
