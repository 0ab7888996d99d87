package unnamed;

/**
 * Keeps the delegate's shape but reports its own attributes.
 */
public final class AnnotatedType2 extends WrappedType {
    public final Annotations2 attributes;

    public AnnotatedType2(AnnotatedKotlinType delegate, Annotations2 attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    @Override
    public final Annotations2 getAnnotations() {
        return attributes;
    }

    @Override
    public final DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType delegate) {
        return new AnnotatedType2(delegate, attributes);
    }
}
