/*
 * Presents a short array as a read-only Collection of UShort values, with the array as its only
 * state. Every mutator throws UnsupportedOperationException. Size, emptiness and contents
 * therefore follow the array's current length and values. Membership checks unwrap each UShort to
 * its raw short and scan the array linearly. Iteration is delegated to CompositeIterator in mode
 * 5, and both toArray forms go through ParcelReader2 helpers that receive this collection.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection, ChunkedList {
    public final short[] storage;

    /**
     * Keeps the given array as is, without copying it.
     */
    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(final Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(final Object element) {
        // Anything other than a UShort, null included, is not a member.
        if (!(element instanceof UShort)) {
            return false;
        }
        final short value = ((UShort) element).data;
        int index = -1;
        // Linear scan on raw 16-bit values; a value above 32767 still matches, because both sides
        // hold the same bit pattern.
        for (int i = 0; i < this.storage.length; i++) {
            if (value == this.storage[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    @Override
    public boolean containsAll(final Collection elements) {
        // An empty argument returns true, and the first non-UShort or unmatched value returns
        // false. Each element costs a full scan of the array.
        for (final var element : (Iterable<?>) elements) {
            if (!(element instanceof UShort)) {
                return false;
            }
            final short value = ((UShort) element).data;
            boolean found = false;
            for (final short item : this.storage) {
                if (value == item) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof UShortArrayCollection && storage.equals((Object) ((UShortArrayCollection) other).storage);
    }

    @Override
    public int hashCode() {
        // Content-based hash; an empty array hashes to 1.
        return Arrays.hashCode(storage);
    }

    @Override
    public boolean isEmpty() {
        // A zero-length array gives an empty collection.
        return storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        return new CompositeIterator(storage, (byte) 5);
    }

    /**
     * Returns the backing array itself, so writes to it show through this collection.
     */
    public short[] getStorage() {
        return storage;
    }

    @Override
    public boolean remove(final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(final Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(final Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return storage.length;
    }

    @Override
    public Object[] toArray(final Object[] array) {
        return ParcelReader2.toTypedArray(this, array);
    }

    @Override
    public String toString() {
        // Arrays.toString prints signed shorts: storage {1, 2} gives UShortArray(storage=[1, 2]),
        // and a stored 0xFFFF bit pattern shows as -1.
        return "UShortArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public Object[] toArray() {
        return ParcelReader2.toObjectArray(this);
    }
}
