package unnamed;

/**
 * Hash-code step of value classes with float fields.
 */
public abstract class FloatHashUtils {
    /** (acc + hash(value)) * mul. */
    public static int combineFloat(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }
}
