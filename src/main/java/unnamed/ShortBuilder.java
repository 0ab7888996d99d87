package unnamed;

import java.util.Arrays;

/**
 * The growable short[] builder used while decoding a short array: buffer holds the elements and
 * position counts the filled ones.
 */
public final class ShortBuilder extends Accumulator {
    public short[] buffer;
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
        short[] buf = this.buffer;
        if (buf.length < i) {
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(buf, i);
        }
    }

    public final void ensureSize(int i) {
        ensureCapacity(i);
    }
}
