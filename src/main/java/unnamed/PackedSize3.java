/*
 * Packs a width and height into one long and reads them back as floats for printing, comparison
 * and validity checks; one reserved long value stands for an unspecified size.
 */
package unnamed;

// width is stored in the high 32 bits and height in the low 32 bits, both as float bits
public final class PackedSize3 {
    public final long packedValue;

    public static String packedToString(long s) {
        // The reserved value prints as "Size.Unspecified" instead of as two floats.
        if (s == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        float intBitsToFloat = Float.intBitsToFloat((int) (s >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (s & 4294967295L));
        return CommonUtils3.concatFive("Size(", ResultUtils.formatFloat(intBitsToFloat), ", ", ResultUtils.formatFloat(intBitsToFloat2), ")");
    }

    public static final boolean isSameSize(long j, long j2) {
        // Compares raw bits, so widths of 0.0 and -0.0 count as different sizes.
        return j == j2;
    }

    public static final float minDimension(long j) {
        // Masking with 2147483647L clears each float's sign bit, so the smaller of the absolute
        // width and height is returned.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) (j & 2147483647L)));
    }

    public static final boolean isInvalid(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // NaN compares false here, so a NaN dimension alone does not make a size invalid.
        if (intBitsToFloat <= 0.0f) {
            return true;
        }
        return intBitsToFloat2 <= 0.0f || j == 9205357640488583168L;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize3) && this.packedValue == ((PackedSize3) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(packedValue);
    }

    public PackedSize3(long packedValue) {
        this.packedValue = packedValue;
    }
}
