/*
 * Collects shorts into a growable array: ensureCapacity enlarges it, and build copies the first
 * size elements into a UShortArrayCollection.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayAccumulator extends Accumulator {
    public short[] data;
    public int size;

    @Override
    public final int getPosition() {
        return this.size;
    }

    @Override
    public final Object build() {
        return new UShortArrayCollection(Arrays.copyOf(this.data, this.size));
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // Grows to the larger of double the length and the request; for example, length 4
            // asked for 5 gets 8, and asked for 11 gets 11.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(sArr, i);
        }
    }
}
