/*
 * Growable list of longs whose used length is size, while values may hold spare capacity beyond
 * it.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends Accumulator {

    public long[] values;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object snapshot() {
        // Copies only the first size elements, so spare capacity is not carried into the snapshot.
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new WrappedLongArray(copy);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.values;
        if (current.length < requiredCapacity) {
            // New length is the larger of double the current length and the required capacity,
            // e.g. length 4 needing 5 gives 8, needing 12 gives 12.
            int doubled = current.length * 2;
            this.values = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }
}
