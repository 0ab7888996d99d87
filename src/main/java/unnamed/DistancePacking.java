package unnamed;

/**
 * A hit's distance and flags packed into one long: the distance from the node's edge as float
 * bits in the high 32 bits (negative inside the node), bit 0 set when the hit is in the node's
 * layer, bit 1 set when it only falls in the node's expanded touch bounds.
 */
public final class DistancePacking {
    private DistancePacking() {
    }

    public static long pack(float distance, boolean isInLayer, boolean isInExpandedBounds) {
        long layerBit = isInLayer ? 1L : 0L;
        long expandedBit = isInExpandedBounds ? 2L : 0L;
        return ((long) Float.floatToRawIntBits(distance) << 32) | layerBit | expandedBit;
    }

    /** The distance from the node's edge. */
    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Whether the hit is in the node's layer. */
    public static boolean hasFirstFlag(long packed) {
        return (packed & 1L) != 0L;
    }

    /** Whether the hit only falls in the node's expanded touch bounds. */
    public static boolean hasSecondFlag(long packed) {
        return (packed & 2L) != 0L;
    }
}
