package unnamed;

/** Throws for states that should not occur, with the message prefix followed by the object that shows it. */
public final class TypeErrors {
    private TypeErrors() {
    }

    /** An internal limit or invariant was broken: IllegalStateException. */
    public static void report(Object culprit, String prefix) {
        throw new IllegalStateException(prefix + culprit);
    }

    /** A value of a kind the code does not know: IllegalArgumentException naming its class. */
    public static void unexpected(Class<?> type, String prefix) {
        throw new IllegalArgumentException(prefix + type);
    }

    /** A type that cannot be used as it is (for example an enum with no entries): IllegalStateException. */
    public static void fail(Class<?> type, String prefix) {
        throw new IllegalStateException(prefix + type.getName());
    }
}
