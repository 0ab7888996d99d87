package unnamed;

/**
 * Two floats packed into one long, as raw float bits: heightOf reads the high 32 bits and
 * widthOf the low 32 bits. Equality compares the raw bits.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static float heightOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float widthOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedSize && this.packed == ((PackedSize) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return "PackedSize(" + heightOf(this.packed) + ", " + widthOf(this.packed) + ")";
    }
}
