/*
 * Wraps a delegate type and keeps attribute changes on the wrapper. A nullability change goes to
 * the delegate and then has this wrapper's attributes put back. New attributes wrap this object in
 * AnnotatedType2, unless they are the same instance.
 */
package unnamed;

public abstract class WrappedType extends DelegatingTypeWrapper {
    public final AnnotatedKotlinType delegate;

    public WrappedType(AnnotatedKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ReplacingType withAnnotations(Annotations2 annotations) {
        return replaceAttributes(annotations);
    }

    @Override
    public final AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        // Asking for the current nullability returns this unchanged.
        if (nullable == isMarkedNullable()) {
            return this;
        }
        return delegate.makeNullableInternal(nullable).replaceAttributes(getAttributes());
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 annotations) {
        annotations.getClass();
        if (annotations != getAttributes()) {
            return new AnnotatedType2(this, annotations);
        }
        return this;
    }

    @Override
    public final AnnotatedKotlinType getDelegate() {
        return delegate;
    }
}
