package unnamed;

/**
 * A type argument: a type with the variance it is projected with (invariant when none is given).
 * Never a star projection.
 */
public final class ProjectedType extends TypeProjection {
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

    @Override
    public final Element2 getType() {
        return this.type;
    }

    @Override
    public final VarianceKind getVariance() {
        return this.variance;
    }

    @Override
    public final boolean isStarProjection() {
        return false;
    }

    /** The same projection over the type refined for a module. */
    @Override
    public final TypeProjection substitute(ObjectCaster refiner) {
        return new ProjectedType(refiner.refineType(this.type), this.variance);
    }
}
