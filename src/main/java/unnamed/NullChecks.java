package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null checks: a failed check throws.
 */
public abstract class NullChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Returns the value; null fails as Kotlin's requireNotNull does. */
    public static Object requireValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A null passed for the not-null argument with this index. */
    public static void reportNull(int argumentIndex) {
        throw new IllegalArgumentException("Argument " + argumentIndex + " for @NotNull parameter must not be null");
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNull() {
        throw new NullPointerException();
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
