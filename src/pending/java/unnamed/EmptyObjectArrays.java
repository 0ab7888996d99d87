package unnamed;

/**
 * Shared static helpers: the flexible type of two bounds (the type factory of the reflection
 * model) and the null check of a provided value.
 */
public final class EmptyObjectArrays {
    private EmptyObjectArrays() {
    }

    /** lower..upper as one flexible type; equal bounds give that bound itself. */
    public static ReplacingType flexibleType(AnnotatedKotlinType lower, AnnotatedKotlinType upper) {
        lower.getClass();
        upper.getClass();
        if (lower.equals(upper)) {
            return lower;
        }
        return new TypeRangeBounds(lower, upper);
    }

    /** value as provided; a null one fails, as a provider that may not give null. */
    public static Object requireNonNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
