/*
 * Two-float offset packed into one long, with x in the high 32 bits and y in the low 32 bits, each
 * stored as raw float bits. The static helpers unpack both halves, do the float arithmetic and
 * repack the result. Equality and hashing compare the raw long, so NaNs with identical bits are
 * equal while 0.0 and -0.0 are not.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        super();
        this.packedValue = packedValue;
    }

    public static final long minus(long value, long other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        // Masking y's bits with 0xffffffffL stops its sign from extending into the x half when the
        // int is widened.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The first component of a packed offset (x), as destructuring gives it. */
    public static final float component(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final long plus(long value, long other) {
        float valueX = Float.intBitsToFloat((int) (value >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + valueX;
        float valueY = Float.intBitsToFloat((int) (value & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + valueY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Mask bit 1 keeps the current x, otherwise x becomes 0; mask bit 2 keeps the current y,
     * otherwise y takes the argument. For example, mask 1 keeps x and sets y.
     */
    public static long copy(final long value, final float y, final int mask) {
        final float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (value >> 32)) : 0.0F;
        final float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (value & 0xffffffffL)) : y;
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final long times(float factor, long value) {
        float x = Float.intBitsToFloat((int) (value >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final boolean equalsPacked(long value, long other) {
        return value == other;
    }

    public static String asString(final long value) {
        // the unspecified offset stores NaN in both coordinates
        if ((0x7FFFFFFF7FFFFFFFL & value) != 9205357640488583168L) {
            return CommonUtils3.concatFive("Offset(", ResultUtils.format(Float.intBitsToFloat((int) (value >> 32))), ", ",
                    ResultUtils.format(Float.intBitsToFloat((int) (value & 0xffffffffL))), ")");
        }
        return "Offset.Unspecified";
    }

    public static final float getDistance(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
        // Euclidean length computed in float; (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof PackedOffset) {
            final long packedValue = ((PackedOffset)o).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
