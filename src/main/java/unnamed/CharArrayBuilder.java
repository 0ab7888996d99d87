/*
 * Backs an accumulator with a growable char buffer; toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends Accumulator {
    public char[] buffer;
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
        char[] buf = this.buffer;
        if (buf.length < i) {
            // Growth takes the larger of the request and double the old length: with length 8, a
            // request for 10 grows to 16 and a request for 20 grows to 20.
            int length = buf.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(buf, i);
        }
    }
}
