/*
 * Immutable progress description made of a current value and a float range. DEFAULT sits at 0 in a
 * 0..0 range. The constructor rejects a NaN current, equals and hashCode cover both fields, and
 * toString always reports zero steps.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;

    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // NaN is rejected because NaN == NaN is false, which would make an instance unequal to
        // itself in equals.
        if (Float.isNaN(this.current)) {
            CheckFailures.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ProgressBarRangeInfo) && this.current == ((ProgressBarRangeInfo) other).current && this.range.equals(((ProgressBarRangeInfo) other).range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a current of 0.0f hashes to 0, so the result is range.hashCode() * 31.
        return (this.range.hashCode() + Float.hashCode(this.current) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
