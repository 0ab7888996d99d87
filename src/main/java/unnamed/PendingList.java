package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * A small set kept in two parallel arrays sorted by hash code: hashes holds the hash of each
 * element in keys. Lookups are a binary search on the hashes and then a scan of the equal-hash run.
 */
public final class PendingList extends AbstractSet {
    public int[] hashes;
    public Object[] keys;
    public int size;

    public PendingList(int capacity) {
        this.hashes = new int[capacity];
        this.keys = new Object[capacity];
    }

    /** The index of the element, or ~insertionPoint when it is absent. */
    public final int indexOf(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int index = Arrays.binarySearch(this.hashes, 0, this.size, hash);
        if (index < 0 || Objects.equals(element, this.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < this.size && this.hashes[end] == hash; end++) {
            if (Objects.equals(element, this.keys[end])) {
                return end;
            }
        }
        for (int previous = index - 1; previous >= 0 && this.hashes[previous] == hash; previous--) {
            if (Objects.equals(element, this.keys[previous])) {
                return previous;
            }
        }
        return ~end;
    }

    @Override
    public final boolean add(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            return false;
        }
        index = ~index;
        int count = this.size;
        if (count == this.hashes.length) {
            int capacity = count < 4 ? 4 : count < 8 ? 8 : count + (count >> 1);
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.keys = Arrays.copyOf(this.keys, capacity);
        }
        if (index < count) {
            System.arraycopy(this.hashes, index, this.hashes, index + 1, count - index);
            System.arraycopy(this.keys, index, this.keys, index + 1, count - index);
        }
        this.hashes[index] = element == null ? 0 : element.hashCode();
        this.keys[index] = element;
        this.size = count + 1;
        return true;
    }

    public final Object removeAt(int index) {
        Object removed = this.keys[index];
        int last = this.size - 1;
        if (index < last) {
            System.arraycopy(this.hashes, index + 1, this.hashes, index, last - index);
            System.arraycopy(this.keys, index + 1, this.keys, index, last - index);
        }
        this.keys[last] = null;
        this.size = last;
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        this.size = 0;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
