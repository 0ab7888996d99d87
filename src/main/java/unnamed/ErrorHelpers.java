package unnamed;

/** Throws the standard exceptions with a given message. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** The exception for the caller to throw, so the compiler sees the throw at the call site. */
    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
}
