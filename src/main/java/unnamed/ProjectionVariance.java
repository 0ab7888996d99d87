package unnamed;

/**
 * The variance of a type argument or type parameter as written: none, "in" or "out". The
 * declaration order (INVARIANT 0, IN_VARIANCE 1, OUT_VARIANCE 2) is the ordinal the switches read.
 * IN and OUT are other names of IN_VARIANCE and OUT_VARIANCE.
 */
public enum ProjectionVariance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public static final ProjectionVariance IN = IN_VARIANCE;
    public static final ProjectionVariance OUT = OUT_VARIANCE;

    public final String label;

    ProjectionVariance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
