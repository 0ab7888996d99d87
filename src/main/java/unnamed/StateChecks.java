package unnamed;

/**
 * State and requirement checks: a failed check throws.
 */
public abstract class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwISE(String message) {
        fail(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }
}
