package unnamed;

/**
 * The variance of a type parameter or a type projection: its keyword ("" for invariant), and
 * whether a type with it may stand in an "in" (argument) or "out" (result) position.
 */
public enum VarianceKind {
    INVARIANT("", true, true),
    IN_VARIANCE("in", true, false),
    OUT_VARIANCE("out", false, true);

    public final String label;
    public final boolean allowsInPosition;
    public final boolean allowsOutPosition;

    VarianceKind(String label, boolean allowsInPosition, boolean allowsOutPosition) {
        this.label = label;
        this.allowsInPosition = allowsInPosition;
        this.allowsOutPosition = allowsOutPosition;
    }

    @Override
    public String toString() {
        return label;
    }
}
