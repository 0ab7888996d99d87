package unnamed;

import java.util.Arrays;

/**
 * The growable short[] builder used while decoding a short array: data holds the elements and
 * size counts the filled ones.
 */
public final class ShortArrayBuilder extends Accumulator {
    public short[] data;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        // A copy holding just the filled entries.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] buf = this.data;
        if (buf.length < i) {
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(buf, i);
        }
    }
}
