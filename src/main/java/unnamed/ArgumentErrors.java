package unnamed;

import java.util.Locale;

/**
 * Throw helpers for invalid arguments and unsupported operations.
 */
public abstract class ArgumentErrors {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the message formatted with the arguments. */
    public static void raise(String format, Object... args) {
        throw new IllegalArgumentException(String.format(Locale.US, format, args));
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
