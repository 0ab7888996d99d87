package unnamed;

import android.util.Log;

/**
 * Shared throw helpers: each call site hands over its message and the helper throws the
 * exception kind that the site's check stands for (null value, bad state, bad argument).
 */
public final class CheckFailures {
    private CheckFailures() {
    }

    /** A required value was null. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A required value was null (no message). */
    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    /** The object is in a state the call can't handle. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** An argument is out of its allowed range. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A case that can't happen happened (a message or the exception that shows it). */
    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    /** Logs an unexpected value; the caller goes on. */
    public static void log(String message) {
        Log.w("cb", message);
    }
}
