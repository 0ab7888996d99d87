package unnamed;

import java.util.Arrays;

/**
 * The growable int[] builder used while decoding a int array: buffer holds the elements and
 * position counts the filled ones.
 */
public final class IntArrayBuilder extends Accumulator {
    public int[] buffer;
    public int position;

    @Override
    public final int size() {
        return this.position;
    }

    @Override
    public final Object toArray() {
        // A copy holding just the filled entries.
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] buf = this.buffer;
        if (buf.length < i) {
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(buf, i);
        }
    }
}
