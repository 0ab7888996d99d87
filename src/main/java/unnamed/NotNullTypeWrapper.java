/*
 * Wraps an AnnotatedKotlinType so that the type reports itself as not nullable. Attribute changes
 * rewrap the delegate so the marker survives, while asking for the nullable form unwraps it.
 * createTask turns type parameters and nullable types into non-null ones, wrapping type parameters
 * so they keep the marker.
 */
package unnamed;

public final class NotNullTypeWrapper extends DelegatingTypeWrapper implements TaskProvider {
    public final AnnotatedKotlinType delegate;

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public NotNullTypeWrapper(AnnotatedKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public AnnotatedKotlinType getDelegate() {
        return this.delegate;
    }

    /**
     * Both attribute methods rewrap the updated delegate, so the result still reports not
     * nullable.
     */
    @Override
    public ReplacingType withAnnotations(Annotations2 newAnnotations) {
        return new NotNullTypeWrapper(delegate.replaceAttributes(newAnnotations));
    }

    @Override
    public AnnotatedKotlinType replaceAttributes(Annotations2 newAttributes) {
        return new NotNullTypeWrapper(delegate.replaceAttributes(newAttributes));
    }

    /**
     * Passing true returns the delegate made nullable, which drops this wrapper; passing false
     * returns this wrapper unchanged.
     */
    @Override
    public AnnotatedKotlinType makeNullableInternal(boolean newNullability) {
        return newNullability ? delegate.makeNullableInternal(true) : this;
    }

    /**
     * A type that is neither a type parameter nor nullable is returned unchanged. A simple type
     * is made non-nullable and rewrapped if it was a type parameter. A bounded type has its
     * lower and upper bounds treated separately, then joined as a flexible type, and the original's
     * enhancement is kept. Any other kind is treated as unreachable.
     */
    @Override
    public ReplacingType createTask(Element2 initialType) {
        ReplacingType existingType = initialType.getType();

        if (TypeUtils.isTypeParameter(existingType)
                || CommonUtils2.isNullableType(existingType)) {
            // The type-parameter test is made on the original type, not on the result of
            // makeNullableInternal(false).
            if (existingType instanceof AnnotatedKotlinType) {
                AnnotatedKotlinType nullableType = ((AnnotatedKotlinType)existingType)
                        .makeNullableInternal(false);

                if (TypeUtils.isTypeParameter(existingType)) {
                    return new NotNullTypeWrapper(nullableType);
                } else {
                    return (ReplacingType)nullableType;
                }
            } else if (existingType instanceof BoundedType) {
                BoundedType flexibleType = (BoundedType)existingType;
                AnnotatedKotlinType lowerType = flexibleType.lower;
                AnnotatedKotlinType lowerNullableType = lowerType.makeNullableInternal(false);

                // Each bound is wrapped only when that bound was itself a type parameter.
                if (TypeUtils.isTypeParameter(lowerType)) {
                    lowerNullableType = (AnnotatedKotlinType)new NotNullTypeWrapper(lowerNullableType);
                }

                AnnotatedKotlinType upperType = flexibleType.upper;
                AnnotatedKotlinType upperNullableType = upperType.makeNullableInternal(false);

                if (TypeUtils.isTypeParameter(upperType)) {
                    upperNullableType = (AnnotatedKotlinType)new NotNullTypeWrapper(upperNullableType);
                }

                ReplacingType flexibleTypeIntersected = EmptyObjectArrays.flexibleType(
                        lowerNullableType, upperNullableType);

                return AbstractKeyWriter.create(flexibleTypeIntersected,
                        existingType);
            }
        } else {
            return existingType;
        }

        // This line is reached only for a type parameter or nullable type that is neither an
        // AnnotatedKotlinType nor a BoundedType.
        DispatchHelper.unreachable();
        return null;
    }
}
