package unnamed;

/**
 * Hash-code step of a value class with a float field: adds the float's hash to the running result
 * and multiplies.
 */
public final class o92 {
    private o92() {
    }

    public static int hashStep(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }
}
