package unnamed;

/**
 * A growable list of ints: values holds size entries, with room reserved for the initial capacity.
 */
public final class IntListBuffer {
    public int[] values;
    public int size;

    public IntListBuffer(int initialCapacity) {
        this.values = new int[initialCapacity];
    }
}
