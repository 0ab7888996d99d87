package unnamed;

/**
 * A type argument: a type with the variance it is projected with (invariant when none is given).
 * Never a star projection.
 */
public final class ProjectedType {
    public final Element2 type;
    public final VarianceKind variance;

    public ProjectedType(Element2 type, VarianceKind variance) {
        type.getClass();
        variance.getClass();
        this.type = type;
        this.variance = variance;
    }

    public ProjectedType(Element2 type) {
        this(type, VarianceKind.INVARIANT);
    }

    public final Element2 getType() {
        return this.type;
    }

    public final VarianceKind getVariance() {
        return this.variance;
    }

    public final boolean isStarProjection() {
        return false;
    }

    /** "in T", "out T" or "T". */
    @Override
    public String toString() {
        return this.variance == VarianceKind.INVARIANT ? String.valueOf(this.type) : this.variance.label + " " + this.type;
    }
}
