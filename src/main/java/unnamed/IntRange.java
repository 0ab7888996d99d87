/*
 * A closed integer range first..last built on IntProgressionBase. It is empty when first > last.
 * All empty ranges are equal to one another and hash to -1, whatever their bounds.
 */
package unnamed;

public final class IntRange extends IntProgressionBase implements ComparableRange {

    /**
     * 1..0 is empty because first exceeds last. The third argument is passed to IntProgressionBase
     * as is.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // When both ranges are empty they count as equal. Otherwise only first and last are
            // compared, not the third constructor value.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntProgressionBase other = (IntRange) obj;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Comparable getLower() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final String toString() {
        // Prints the bounds even for an empty range, so EMPTY shows as "1..0".
        return this.first + ".." + this.last;
    }

    @Override
    public final Comparable getUpper() {
        return Integer.valueOf(this.last);
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
