/*
 * Stores the raw int bit pattern of 0.0f in ZERO, computed once in the static initializer.
 */
package unnamed;

public abstract class FloatBits {
    public static final int ZERO;

    static {
        float zero = 0.0f;
        ZERO = Float.floatToRawIntBits(zero);
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
