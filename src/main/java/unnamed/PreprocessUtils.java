package unnamed;

/** Scale helpers of the content-scale policies; sizes are PackedSize values. */
public final class PreprocessUtils {
    private PreprocessUtils() {
    }

    /**
     * The largest factor at which the source still fits inside the destination: the smaller of the
     * width and height ratios.
     */
    public static float minScaleFactor(long srcSize, long dstSize) {
        return Math.min(PackedSize.widthOf(dstSize) / PackedSize.widthOf(srcSize), PackedSize.heightOf(dstSize) / PackedSize.heightOf(srcSize));
    }
}
