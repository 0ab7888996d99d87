/*
 * Shared default constants. DEFAULT_SCALE_BITS packs two 0.01f floats into one long, one in the
 * high 32 bits and one in the low 32 bits, and DEFAULT_PLACEHOLDER wraps those bits.
 */
package unnamed;

public abstract class ViewportDefaults {
    public static final Vector2 UNSET_POINT = new Vector2(Float.NaN, Float.NaN);
    public static final SizePair DEFAULT_SCALE = new SizePair(new DispatchFunction2((byte) 25), new DispatchFunction2((byte) 26));
    public static final long DEFAULT_SCALE_BITS = (long) Float.floatToRawIntBits(0.01f) << 32 | (long) Float.floatToRawIntBits(0.01f) & 4294967295L;
    public static final ThrottleParams DEFAULT_PLACEHOLDER = new ThrottleParams(new PackedOffset(DEFAULT_SCALE_BITS));
}
