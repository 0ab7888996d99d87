package unnamed;

/**
 * A definitely-not-null type (T & Any): a type parameter or captured type with null taken out.
 * It behaves as original except that it is never nullable; asking for the nullable form gives
 * original made nullable.
 */
public final class NonNullableType extends DelegatingTypeWrapper {
    public final AnnotatedKotlinType original;
    public final boolean useCorrectedNullabilityForTypeParameters;

    public NonNullableType(AnnotatedKotlinType original, boolean useCorrectedNullabilityForTypeParameters) {
        original.getClass();
        this.original = original;
        this.useCorrectedNullabilityForTypeParameters = useCorrectedNullabilityForTypeParameters;
    }

    @Override
    public AnnotatedKotlinType getDelegate() {
        return this.original;
    }

    /** The same not-null marking over another delegate. */
    @Override
    public DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType wrapped) {
        return new NonNullableType(wrapped, this.useCorrectedNullabilityForTypeParameters);
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        return nullable ? this.original.makeNullableInternal(true) : this;
    }

    @Override
    public AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        return new NonNullableType(this.original.replaceAttributes(attributes), this.useCorrectedNullabilityForTypeParameters);
    }

    @Override
    public String toString() {
        return this.original + " & Any";
    }
}
