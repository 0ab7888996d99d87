package unnamed;

/** Combines a type parameter's declared variance with the variance of the argument used for it. */
public final class VarianceCombiner {
    public static final VarianceCombiner instance = new VarianceCombiner();

    private VarianceCombiner() {
    }

    /** A value declared never to be null was null; index tells which check failed. */
    public static void throwNull(int index) {
        ClassNullChecks.reportNull(index);
    }

    /**
     * The effective variance: an invariant side takes the other side's variance, equal sides keep
     * it, and "in" against "out" is a conflict.
     */
    public static VarianceKind combine(VarianceKind declared, VarianceKind projection) {
        if (declared == VarianceKind.INVARIANT) {
            return projection;
        }
        if (projection == VarianceKind.INVARIANT || projection == declared) {
            return declared;
        }
        throw new AssertionError("Variance conflict: type parameter variance '" + declared + "' and projection kind '" + projection + "' cannot be combined");
    }
}
