package unnamed;

/** Nullability changes on Kotlin types. */
public final class TypeNullability {
    private TypeNullability() {
    }

    /** type made nullable when nullable is set; otherwise type itself. */
    public static Element2 makeNullableIfNeeded(Element2 type, boolean nullable) {
        if (nullable) {
            return type.unwrap().makeNullableAsSpecified(true);
        }
        return type;
    }

    /** type with its nullable marker set to nullable. */
    public static ReplacingType withNullability(Element2 type, boolean nullable) {
        return type.unwrap().makeNullableAsSpecified(nullable);
    }
}
