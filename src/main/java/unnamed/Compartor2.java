package unnamed;

/** Rejection of a value that has no meaning where it was given. */
public final class Compartor2 {
    private Compartor2() {
    }

    /** Throws IllegalArgumentException with prefix followed by the value. */
    public static void failOnValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
