package unnamed;

/**
 * Hash step for an int field: (acc + hash of value) * mul.
 */
public final class IntOutlines {
    private IntOutlines() {
    }

    public static int hashInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }
}
