package unnamed;

/**
 * The kind of a value kept in a sorted multimap, as an int enum (ordinal plus one): 1 Boolean,
 * 2 String, 3 Long, 4 Double. Values of different kinds sort by kind.
 */
public abstract class ValueKinds {
    public static int kindOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        if (value instanceof Double) {
            return 4;
        }
        throw new IllegalArgumentException("Unsupported value type: " + (value == null ? "null" : value.getClass().getName()));
    }

    /** The kind of a key's value; keys take the same four kinds. */
    public static int keyKindOf(Object value) {
        return kindOf(value);
    }
}
