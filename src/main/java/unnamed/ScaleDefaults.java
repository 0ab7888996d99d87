package unnamed;

/**
 * The content scales of images and painted modifiers: the scale factor (x in the high, y in the
 * low 32 bits, as float bits) that takes content of srcSize into dstSize.
 */
public abstract class ScaleDefaults {
    /** Fit (an image's default): the largest uniform scale that keeps the content inside. */
    public static final ContentScale DEFAULT_SCALE = (srcSize, dstSize) -> {
        float scale = Math.min(width(dstSize) / width(srcSize), height(dstSize) / height(srcSize));
        return pack(scale, scale);
    };

    /** Inside (a painted modifier's default): as DEFAULT_SCALE, but never scaled up. */
    public static final ContentScale INSIDE = (srcSize, dstSize) -> {
        if (width(srcSize) <= width(dstSize) && height(srcSize) <= height(dstSize)) {
            return pack(1.0F, 1.0F);
        }
        return DEFAULT_SCALE.computeScaleFactor(srcSize, dstSize);
    };

    /** None: the content keeps its own size. */
    public static final ContentScale NONE = (srcSize, dstSize) -> pack(1.0F, 1.0F);

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
