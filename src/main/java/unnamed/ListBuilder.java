package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.AbstractMutableList;

/**
 * Mutable copy of a persistent vector in the same layout. With more than 32 elements the first
 * ones sit in a trie of 32-slot arrays under elements, with bit shift totalSize, and the last 1 to
 * 32 in buffer; otherwise elements is null and buffer holds them all. capacity is the size. A
 * change lays the whole list out again in new arrays, so a built vector is never written.
 */
public final class ListBuilder extends AbstractMutableList {
    /** The source list or the last one built; null once this builder has changed since. */
    public ImmutableListBase vector;
    public Object[] elements;
    public Object[] buffer;
    public int totalSize;
    public int capacity;

    public ListBuilder(ImmutableListBase vector, Object[] root, Object[] tail, int shift) {
        this.vector = vector;
        this.elements = root;
        this.buffer = tail;
        this.totalSize = shift;
        this.capacity = vector.size();
    }

    public final int getModCount() {
        return this.modCount;
    }

    @Override
    public final int getSize() {
        return this.capacity;
    }

    @Override
    public final Object get(int index) {
        PlatformUtils.checkElementIndex(index, this.capacity);
        Object[] node = this.elements;
        int tailOffset = node == null ? 0 : (this.capacity - 1) & -32;
        if (index >= tailOffset) {
            return this.buffer[index - tailOffset];
        }
        for (int shift = this.totalSize; shift > 0; shift -= 5) {
            node = (Object[]) node[(index >> shift) & 31];
        }
        return node[index & 31];
    }

    @Override
    public final Object set(int index, Object element) {
        Object old = get(index);
        Object[] items = copyOut(0);
        items[index] = element;
        layOut(items, this.capacity);
        return old;
    }

    @Override
    public final void add(int index, Object element) {
        PlatformUtils.checkIndex(index, this.capacity);
        Object[] items = copyOut(1);
        System.arraycopy(items, index, items, index + 1, this.capacity - index);
        items[index] = element;
        this.modCount++;
        layOut(items, this.capacity + 1);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Object[] added = collection.toArray();
        Object[] items = copyOut(added.length);
        System.arraycopy(added, 0, items, this.capacity, added.length);
        this.modCount++;
        layOut(items, items.length);
        return added.length != 0;
    }

    @Override
    public final Object removeAt(int index) {
        Object old = get(index);
        Object[] items = copyOut(0);
        System.arraycopy(items, index + 1, items, index, this.capacity - index - 1);
        this.modCount++;
        layOut(items, this.capacity - 1);
        return old;
    }

    /** Removes every element for which order answers true; returns whether any was removed. */
    public final boolean sortInPlace(SortOrder order) {
        int size = this.capacity;
        Object[] items = copyOut(0);
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (!Boolean.TRUE.equals(order.invoke(items[i]))) {
                items[kept++] = items[i];
            }
        }
        if (kept == size) {
            return false;
        }
        this.modCount++;
        layOut(items, kept);
        return true;
    }

    /** Returns the source list while nothing changed, else a new vector of the current elements. */
    public final ImmutableListBase build() {
        ImmutableListBase built = this.vector;
        if (built == null) {
            built = this.elements == null ? new SingleLeafVector(this.buffer)
                    : new PersistentVector(this.capacity, this.totalSize, this.elements, this.buffer);
            this.vector = built;
        }
        return built;
    }

    // The elements in order, with extra free slots at the end.
    private Object[] copyOut(int extra) {
        Object[] items = new Object[this.capacity + extra];
        for (int i = 0; i < this.capacity; i++) {
            items[i] = get(i);
        }
        return items;
    }

    private void layOut(Object[] items, int size) {
        this.vector = null;
        this.capacity = size;
        if (size <= 32) {
            this.elements = null;
            this.totalSize = 0;
            this.buffer = Arrays.copyOf(items, size);
            return;
        }
        // Full leaves of 32 go into the trie; the last 1 to 32 elements stay in buffer.
        int tailOffset = (size - 1) & -32;
        Object[] nodes = new Object[tailOffset >> 5];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = Arrays.copyOfRange(items, i << 5, (i + 1) << 5);
        }
        int shift = 0;
        while (nodes.length > 1) {
            Object[] parents = new Object[(nodes.length + 31) >> 5];
            for (int i = 0; i < parents.length; i++) {
                parents[i] = Arrays.copyOfRange(nodes, i << 5, (i + 1) << 5);
            }
            nodes = parents;
            shift += 5;
        }
        this.elements = (Object[]) nodes[0];
        this.totalSize = shift;
        this.buffer = Arrays.copyOfRange(items, tailOffset, tailOffset + 32);
    }
}
