package unnamed;

/**
 * Argument checks that end the caller with an exception.
 */
public final class Require {
    private Require() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
