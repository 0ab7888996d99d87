package unnamed;

/**
 * Type predicates of the reflection descriptors.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * Whether a value of the type may be null: the type is marked nullable, or it is a flexible
     * type (BoundedType) whose upper bound is.
     */
    public static boolean isNullable(Element2 type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        ReplacingType unwrapped = type.unwrap();
        return unwrapped instanceof BoundedType && ((BoundedType) unwrapped).upper.isMarkedNullable();
    }
}
