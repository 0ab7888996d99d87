package unnamed;

import java.util.Locale;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Checks and throw helpers: a failed check or a fail call throws, so the callers' following
 * return is never reached.
 */
public abstract class Checks {
    // Key of the reference groups in the slot table.
    public static final Object GROUP_REFERENCE = new OpaqueKey("reference");

    // ---- IllegalStateException

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(String message) {
        fail(message);
    }

    public static void reportIllegalState(String message) {
        fail(message);
    }

    public static void runtimeError(String message) {
        fail(message);
    }

    public static void checkFailed(String message) {
        fail(message);
    }

    public static void check(String message) {
        fail(message);
    }

    public static void logError(String message) {
        fail(message);
    }

    public static void unreachable(String message) {
        fail(message);
    }

    public static void createIllegalStateException(String message) {
        fail(message);
    }

    /** Fails with the message followed by the value. */
    public static void failWithValue(int value, String message) {
        fail(message + value);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    /** Firestore-style internal assertion. */
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(Locale.US, format, args));
        }
    }

    // ---- IllegalArgumentException

    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** Fails with the parts joined into one message. */
    public static void fail(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(Object message) {
        illegalArgument(String.valueOf(message));
    }

    public static void require(String message) {
        illegalArgument(message);
    }

    public static void requireFailed(String message) {
        illegalArgument(message);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            illegalArgument(message);
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            illegalArgument(String.valueOf(message));
        }
    }

    /** The message template's %s are filled in with the arguments. */
    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) {
            illegalArgument(com.google.common.base.Strings.lenientFormat(template, args));
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            illegalArgument(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Returns the value; null fails as Kotlin's requireNotNull does. */
    public static Object requireValue(Object value) {
        if (value == null) {
            illegalArgument("Required value was null.");
        }
        return value;
    }

    // ---- NullPointerException

    public static void requireNotNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        requireNotNull(message);
    }

    public static void reportNull(String message) {
        requireNotNull(message);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static Object requireNotNull(Object value) {
        return checkNotNull(value);
    }

    public static Object notNull(Object value) {
        return checkNotNull(value);
    }

    public static Object requireNonNull(Object value, String message) {
        return checkNotNull(value, message);
    }

    // ---- lateinit properties

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitialized(name);
    }

    // ---- comparisons

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }
}
