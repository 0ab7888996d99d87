package unnamed;

/**
 * A simple (non-flexible) type: nullability and attributes are replaced by building a new simple
 * type. Subclasses name the attribute replacement in several ways (replaceAttributes,
 * replaceAnnotations, replaceAttributesWith); each hands on to the next, ending at
 * ReplacingType.withAnnotations, so overriding one serves all.
 */
public abstract class AnnotatedKotlinType extends ReplacingType implements ScopedCallback, SimpleTypeModel {
    /** This type with the given nullability. */
    public abstract AnnotatedKotlinType makeNullableInternal(boolean nullable);

    @Override
    public ReplacingType makeNullableAsSpecified(boolean nullable) {
        return makeNullableInternal(nullable);
    }

    public AnnotatedKotlinType withNullability(boolean nullable) {
        return makeNullableInternal(nullable);
    }

    /** This type with the given attributes. */
    public AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        return (AnnotatedKotlinType) replaceAnnotations(attributes);
    }

    public ReplacingType replaceAnnotations(Annotations2 attributes) {
        return replaceAttributesWith(attributes);
    }

    public ReplacingType replaceAttributesWith(Annotations2 attributes) {
        return withAnnotations(attributes);
    }

    /** This type refined for a module. */
    public ReplacingType substitute(ObjectCaster refiner) {
        return refine(refiner);
    }

    public ReplacingType refineType(ObjectCaster refiner) {
        return substitute(refiner);
    }
}
