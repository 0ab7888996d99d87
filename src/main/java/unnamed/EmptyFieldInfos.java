package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Repeated int field of a generated message (enum numbers, for example), kept unboxed: only the
 * first size slots of array are live. Every mutator calls ensureMutable before touching the data.
 */
public final class EmptyFieldInfos extends AbstractMutableList implements TroubleshooterStateSource, RandomAccess {
    /**
     * Shared empty instance, built with isMutable false.
     */
    public static final EmptyFieldInfos EMPTY = new EmptyFieldInfos(new int[0], 0, false);
    public int[] array;
    public int size;

    public EmptyFieldInfos(int[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.array[index];
    }

    public final void addInt(int value) {
        ensureMutable();
        int[] data = this.array;
        if (this.size == data.length) {
            this.array = data = Arrays.copyOf(data, Math.max(10, data.length * 3 / 2 + 1));
        }
        data[this.size++] = value;
        ++this.modCount;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        int[] data = this.array;
        if (this.size == data.length) {
            this.array = data = Arrays.copyOf(data, Math.max(10, data.length * 3 / 2 + 1));
        }
        System.arraycopy(data, index, data, index + 1, this.size - index);
        data[index] = ((Integer) element).intValue();
        ++this.size;
        ++this.modCount;
    }

    @Override
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        int previous = this.array[index];
        this.array[index] = ((Integer) element).intValue();
        return Integer.valueOf(previous);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] data = this.array;
        int removed = data[index];
        if (index < this.size - 1) {
            System.arraycopy(data, index + 1, data, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return Integer.valueOf(removed);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtoList subList(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new EmptyFieldInfos(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
