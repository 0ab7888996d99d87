package unnamed;

/**
 * A simple type that the Java type enhancement would change (enhancement) but leaves as it is
 * (origin), because the annotation behind the change only warns. It behaves as origin; a copy
 * with other nullability or attributes keeps the enhancement, changed the same way.
 */
public final class EnhancedSimpleType extends DelegatingTypeWrapper {
    public final AnnotatedKotlinType origin;
    public final ReplacingType enhancement;

    public EnhancedSimpleType(AnnotatedKotlinType origin, ReplacingType enhancement) {
        origin.getClass();
        enhancement.getClass();
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public AnnotatedKotlinType getDelegate() {
        return this.origin;
    }

    /** The same enhancement over another delegate. */
    @Override
    public DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType wrapped) {
        return new EnhancedSimpleType(wrapped, this.enhancement);
    }

    @Override
    public AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        return (AnnotatedKotlinType) AbstractKeyWriter.wrap(this.origin.makeNullableInternal(nullable),
                this.enhancement.unwrap().makeNullableAsSpecified(nullable));
    }

    @Override
    public AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        return (AnnotatedKotlinType) AbstractKeyWriter.wrap(this.origin.replaceAttributes(attributes), this.enhancement);
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.origin;
    }
}
