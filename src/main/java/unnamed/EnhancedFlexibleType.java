package unnamed;

/**
 * A flexible type that the Java type enhancement would change (enhancement) but leaves as it is
 * (origin, whose bounds it keeps), because the annotation behind the change only warns. A copy
 * with other nullability or annotations keeps the enhancement, changed the same way.
 */
public final class EnhancedFlexibleType extends BoundedType {
    public final BoundedType origin;
    public final ReplacingType enhancement;

    public EnhancedFlexibleType(BoundedType origin, ReplacingType enhancement) {
        super(origin.getLower(), origin.getUpper());
        enhancement.getClass();
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public AnnotatedKotlinType lowerBound() {
        return this.origin.lowerBound();
    }

    @Override
    public ReplacingType makeNullableAsSpecified(boolean nullable) {
        return AbstractKeyWriter.wrap(this.origin.makeNullableAsSpecified(nullable),
                this.enhancement.unwrap().makeNullableAsSpecified(nullable));
    }

    @Override
    public ReplacingType withAnnotations(Annotations2 annotations) {
        return AbstractKeyWriter.wrap(this.origin.withAnnotations(annotations), this.enhancement);
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.origin;
    }
}
