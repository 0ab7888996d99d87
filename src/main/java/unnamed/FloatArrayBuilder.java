package unnamed;

import java.util.Arrays;

/**
 * The growable float[] builder used while decoding a float array: values holds the elements and
 * count counts the filled ones.
 */
public final class FloatArrayBuilder extends Accumulator {
    public float[] values;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object toArray() {
        // A copy holding just the filled entries.
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] buf = this.values;
        if (buf.length < i) {
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(buf, i);
        }
    }
}
