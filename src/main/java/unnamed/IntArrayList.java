/*
 * Growable int buffer in which count marks how many leading slots of data are in use, and snapshot
 * exposes exactly those slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends Accumulator {
    public int count;
    public int[] data;

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Object snapshot() {
        // Copying only up to count drops unused capacity, and later writes to data do not show up
        // in the snapshot.
        int[] resultArray = Arrays.copyOf(data, count);
        return new IntArraySnapshot(resultArray);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int[] currentBuffer = data;
        if (currentBuffer.length < requiredCapacity) {
            // Growth at least doubles: with length 4, requiredCapacity 5 grows to 8, while
            // requiredCapacity 20 grows straight to 20.
            int expandedCapacity = currentBuffer.length * 2;
            int finalCapacity = Math.max(requiredCapacity, expandedCapacity);
            data = Arrays.copyOf(currentBuffer, finalCapacity);
        }
    }
}
