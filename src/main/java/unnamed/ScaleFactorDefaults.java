package unnamed;

/**
 * Constants of packed scale factors (two floats in a long): marker is the unspecified factor (NaN
 * on both axes); defaultValue is the stability flag of the scale factor type (0, stable).
 */
public final class ScaleFactorDefaults {
    public static final long marker = ((long) Float.floatToRawIntBits(Float.NaN) << 32) | (Float.floatToRawIntBits(Float.NaN) & 0xffffffffL);
    public static final int defaultValue = 0;

    private ScaleFactorDefaults() {
    }
}
