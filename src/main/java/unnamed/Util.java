package unnamed;

/** Small helpers for messages and failures. */
public final class Util {
    private Util() {
    }

    /**
     * The exception to throw for a value a handler does not accept: the value itself when it is an
     * unchecked exception, otherwise an IllegalStateException naming it (and carrying it as the
     * cause when it is a Throwable).
     */
    public static RuntimeException unexpected(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        Throwable cause = value instanceof Throwable ? (Throwable) value : null;
        return new IllegalStateException("Unexpected value: " + value, cause);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** prefix, the value, suffix: ("PropertyKey(key=", ")", 5) gives "PropertyKey(key=5)". */
    public static String wrap(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
