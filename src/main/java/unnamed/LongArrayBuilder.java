/*
 * Backs an accumulator with a growable long buffer whose toArray returns a copy cut to the filled
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends Accumulator {
    public long[] buffer;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] buf = this.buffer;
        if (buf.length < i) {
            // The new capacity is the larger of the request and double the old length: length 4
            // asked for 5 becomes 8, and asked for 12 becomes 12.
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(buf, i);
        }
    }
}
