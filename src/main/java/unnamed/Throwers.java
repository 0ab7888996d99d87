package unnamed;

/** Throws the exception a failed check calls for, with its message. */
public final class Throwers {
    private Throwers() {
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
