package unnamed;

/** The coercion of SelectorFunction kind 17. */
public final class ValueCoercion {
    private ValueCoercion() {
    }

    /** No target type is given, so the value is already what it is coerced to. */
    public static Object coerce(Object value) {
        return value;
    }
}
