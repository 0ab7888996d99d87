/*
 * Inclusive range of long values with step 1; emptiness, equality, hash and text form are all
 * computed from first and last.
 */
package unnamed;

public final class LongRange2 extends LongProgression implements ComparableRange {
    /**
     * Any range whose first is greater than its last is empty; 1..0 is the shared empty instance.
     */
    public static final LongRange2 EMPTY = new LongRange2(1, 0);

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((LongRange2) other).isEmpty()) {
                LongProgression otherRange = (LongProgression) other;
                long otherFirst = otherRange.first;
                boolean firstDiffers = this.first != otherFirst;
                if (firstDiffers || last != otherRange.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all of them as one
        // value.
        return isEmpty() ? -1 : (31 * Long.hashCode(first) + Long.hashCode(last));
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    /**
     * Creates a range from {@code lower} to {@code upper}
     */
    public LongRange2(long lower, long upper) {
        super(lower, upper, 1L);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Comparable getLower() {
        // The long bound is boxed to a Long so it can be returned as a Comparable.
        return first;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Comparable getUpper() {
        return last;
    }
}
