package unnamed;

import java.util.Arrays;

/**
 * A persistent list of at most 32 elements, all in one leaf (buffer, exactly as long as the list).
 * Growing past 32 moves the full leaf into a PersistentVector's trie, the overflow starting its tail.
 */
public final class SingleLeafVector extends ImmutableListBase {
    public static final SingleLeafVector EMPTY = new SingleLeafVector(new Object[0]);

    public final Object[] buffer;

    public SingleLeafVector(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int getSize() {
        return this.buffer.length;
    }

    @Override
    public final Object get(int index) {
        PlatformUtils.checkElementIndex(index, this.buffer.length);
        return this.buffer[index];
    }

    @Override
    public final ImmutableListBase plus(Object element) {
        int size = this.buffer.length;
        if (size < 32) {
            Object[] copy = Arrays.copyOf(this.buffer, size + 1);
            copy[size] = element;
            return new SingleLeafVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVector(size + 1, 0, this.buffer, tail);
    }

    @Override
    public final ImmutableListBase addAt(int index, Object element) {
        int size = this.buffer.length;
        PlatformUtils.checkIndex(index, size);
        if (index == size) {
            return plus(element);
        }
        if (size < 32) {
            Object[] copy = new Object[size + 1];
            System.arraycopy(this.buffer, 0, copy, 0, index);
            System.arraycopy(this.buffer, index, copy, index + 1, size - index);
            copy[index] = element;
            return new SingleLeafVector(copy);
        }
        // A full leaf: the last element spills into the new tail.
        Object[] root = Arrays.copyOf(this.buffer, 32);
        System.arraycopy(this.buffer, index, root, index + 1, size - index - 1);
        root[index] = element;
        Object[] tail = new Object[32];
        tail[0] = this.buffer[size - 1];
        return new PersistentVector(size + 1, 0, root, tail);
    }

    @Override
    public final ImmutableListBase removeAt(int index) {
        int size = this.buffer.length;
        PlatformUtils.checkElementIndex(index, size);
        if (size == 1) {
            return EMPTY;
        }
        Object[] copy = new Object[size - 1];
        System.arraycopy(this.buffer, 0, copy, 0, index);
        System.arraycopy(this.buffer, index + 1, copy, index, size - index - 1);
        return new SingleLeafVector(copy);
    }

    @Override
    public final ImmutableListBase setAt(int index, Object element) {
        PlatformUtils.checkElementIndex(index, this.buffer.length);
        Object[] copy = Arrays.copyOf(this.buffer, this.buffer.length);
        copy[index] = element;
        return new SingleLeafVector(copy);
    }

    @Override
    public final ListBuilder newBuilder() {
        return new ListBuilder(this, null, this.buffer, 0);
    }

    @Override
    public final ImmutableListBase sortedWith(SortOrder order) {
        ListBuilder builder = newBuilder();
        builder.sortInPlace(order);
        return builder.build();
    }
}
