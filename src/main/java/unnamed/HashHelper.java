package unnamed;

/**
 * Hash-code steps of value classes: each adds a field's hash to the running result and multiplies.
 */
public abstract class HashHelper {
    public static int combine(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    public static int mixString(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }

    public static int addHash(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }

    public static int hashCombine(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int hashCombine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }
}
