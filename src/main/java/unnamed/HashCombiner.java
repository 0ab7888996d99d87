package unnamed;

/**
 * Steps of a field-by-field hash: (acc + hash of value) * mul.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int mix(Object value, int acc, int mul) {
        return (acc + value.hashCode()) * mul;
    }

    public static int mixDouble(double value, int acc, int mul) {
        return (acc + Double.hashCode(value)) * mul;
    }
}
