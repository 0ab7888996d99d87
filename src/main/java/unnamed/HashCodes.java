package unnamed;

/**
 * Hash-code steps of value classes: each adds a field's hash to the running result and multiplies.
 */
public abstract class HashCodes {
    public static int mix(Object value, int acc, int mul) {
        return (value.hashCode() + acc) * mul;
    }

    public static int mixDouble(double value, int acc, int mul) {
        return (Double.hashCode(value) + acc) * mul;
    }

    public static int combine(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    public static int combine(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }

    public static int combine(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combine(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int accumulate(Object value, int acc, int mul) {
        return (value.hashCode() + acc) * mul;
    }

    public static int accumulate(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int combineLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int addBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashStringCombine(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }
}
