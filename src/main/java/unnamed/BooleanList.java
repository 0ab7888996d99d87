/*
 * Growable boolean store whose live elements are the first len slots of values; ensureCapacity
 * enlarges the array before writes, and toArray copies out just those slots.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends Accumulator {
    public boolean[] values;
    public int len;

    @Override
    public final int size() {
        return this.len;
    }
    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.len);
    }
    @Override
    public final void ensureCapacity(int i) {
        boolean[] b = this.values;
        int len = b.length;
        if (len < i) {
            int len1 = b.length;
            int max = len1 * 2;
            // Doubles the length, or jumps straight to i when that is larger: length 4 with i 10
            // gives 10.
            if (i >= max) {
                max = i;
            }
            this.values = Arrays.copyOf(b, max);
        }
    }
}
