package unnamed;

/**
 * A closed range of floats, start..endInclusive (a progress bar's value range). Empty when start
 * is greater than endInclusive (or either is NaN); all empty ranges are equal.
 */
public final class ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final float getStart() {
        return this.start;
    }

    public final float getEndInclusive() {
        return this.endInclusive;
    }

    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public final boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClosedFloatRange)) {
            return false;
        }
        ClosedFloatRange that = (ClosedFloatRange) other;
        if (isEmpty() && that.isEmpty()) {
            return true;
        }
        return this.start == that.start && this.endInclusive == that.endInclusive;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
