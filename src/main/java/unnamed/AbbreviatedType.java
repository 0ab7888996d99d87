package unnamed;

/**
 * A type written through a type alias: it behaves as the expanded type (delegate) and remembers
 * the type as written with the alias (abbreviation). Nullability and attribute changes apply to
 * the expanded type; nullability also to the abbreviation.
 */
public final class AbbreviatedType extends DelegatingTypeWrapper {
    public final AnnotatedKotlinType delegate;
    public final AnnotatedKotlinType abbreviation;

    public AbbreviatedType(AnnotatedKotlinType delegate, AnnotatedKotlinType abbreviation) {
        delegate.getClass();
        abbreviation.getClass();
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final AnnotatedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        return new AbbreviatedType(this.delegate.makeNullableInternal(nullable), this.abbreviation.makeNullableInternal(nullable));
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        return new AbbreviatedType(this.delegate.replaceAttributes(attributes), this.abbreviation);
    }

    @Override
    public final DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType wrapped) {
        return new AbbreviatedType(wrapped, this.abbreviation);
    }
}
