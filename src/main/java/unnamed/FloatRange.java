/*
 * Immutable float interval whose bounds are also exposed as boxed Comparable values. equals and
 * hashCode treat every empty interval as one value.
 */
package unnamed;

public final class FloatRange implements ComparableRange {
    public final float lower;
    public final float upper;

    public FloatRange(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatRange) {
            // Two empty ranges skip the bound check and are equal, so 5..1 equals 3..0. Bounds are
            // compared only when at least one side is non-empty.
            if (!this.isEmpty() || !((FloatRange) object).isEmpty()) {
                FloatRange other = (FloatRange) object;
                if (!(this.lower == other.lower && this.upper == other.upper)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isEmpty() {
        // The negated comparison also counts NaN bounds as empty, because lower <= upper is false
        // when either bound is NaN.
        return !(this.lower <= this.upper);
    }

    @Override
    public final int hashCode() {
        // All empty ranges share -1 to stay consistent with equals, which ignores their bounds.
        if (this.isEmpty()) {
            return -1;
        }
        return Float.floatToIntBits(this.lower) * 31 + Float.floatToIntBits(this.upper);
    }

    @Override
    public final Comparable getLower() {
        return Float.valueOf(this.lower);
    }

    @Override
    public final String toString() {
        return this.lower + ".." + this.upper;
    }

    @Override
    public final Comparable getUpper() {
        return Float.valueOf(this.upper);
    }
}
