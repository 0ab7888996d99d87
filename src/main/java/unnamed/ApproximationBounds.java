/*
 * Holds a fixed lower and upper value as a pair with value semantics: equals compares the two
 * fields in turn through ComposeParcelUtils.nullSafeEquals, hashCode combines them, and toString
 * prints both.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise o must be an ApproximationBounds and
        // both fields must match.
        if (this != o) {
            if (o instanceof ApproximationBounds) {
                ApproximationBounds bounds = (ApproximationBounds) o;
                if (!ComposeParcelUtils.nullSafeEquals(this.lower, bounds.lower)) {
                    return false;
                }
                if (!ComposeParcelUtils.nullSafeEquals(this.upper, bounds.upper)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.lower;
        int i = 0;
        // Combined as 31 * hash(lower) + hash(upper), with a null field counting as 0; for
        // example, hashes 2 and 5 give 67.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return iHashCode + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
