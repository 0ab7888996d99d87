/*
 * Wraps one long that packs two floats, with equality and hashing on the raw bits and a readable
 * "(x, y)" text form.
 */
package unnamed;

public final class PackedDpOffset {
    public final long packed;

    public static String describe(long value) {
        // One sentinel bit pattern prints as a fixed label instead of coordinates.
        if (value == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The upper 32 bits are read as the first float and the lower 32 bits as the second, and
        // each is formatted by Dp.format.
        return TextConcat.concat("(", Dp.format(Float.intBitsToFloat((int) (value >> 32))), ", ", Dp.format(Float.intBitsToFloat((int) (value & 4294967295L))), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedDpOffset) && this.packed == ((PackedDpOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }

    public PackedDpOffset(long packed) {
        this.packed = packed;
    }
}
