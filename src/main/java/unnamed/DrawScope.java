package unnamed;

/**
 * The scope draw code runs in: the size and layout direction of what is drawn, the draw context,
 * unit conversion (Density) and the drawing calls. Sizes and offsets are packed floats (x or width
 * in the high 32 bits, y or height in the low 32 bits). The static helpers fill in the parameters
 * a caller leaves at their defaults, one bit of mask per parameter.
 */
public interface DrawScope extends Density {
    /** Blend modes the default helpers pick between: Clear wipes, SrcOver paints over. */
    int BLEND_CLEAR = 0;
    int BLEND_SRC_OVER = 3;

    long getSize();

    LayoutDirection getLayoutDirection();

    BackingStore getDrawContext();

    long getViewportSize();

    void updateSize(float scale, long first, long second);

    long toSizeUnits(long packed);

    float spToPx(long sp);

    float getFloatScale(int value);

    float getFontSizeOf(long packed);

    long toSizeFromDp(float dp);

    long packSize(long packed);

    int roundToPxSize(long packed);

    void drawLayerBlock(BitmapHolder bitmapHolder, long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode);

    void drawLayerAt(long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode);

    void drawShape(PathWrapper path, long color, float alpha, DrawStyle style);

    void drawRect(long first, long second, long third, long fourth);

    void drawCircle(long first, long second, long third, float value);

    void drawImage(PathWrapper path, ProgressCallback callback, float alpha, DrawStyle style, int mode);

    void drawArc(long color, float start, float sweep, long offset, long size, float alpha, DrawStyle style);

    /** The centre of the drawing area. */
    default long getCenter() {
        long size = getSize();
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
    }

    /** The size left from offset to the far corner of size. */
    static long sizeFrom(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * Draws an arc. Mask bits: 0x10 topLeft (the origin), 0x20 size (the rest of the drawing area
     * from topLeft), 0x40 alpha (opaque), 0x80 style (fill).
     */
    static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 0x10) != 0) {
            topLeft = 0L;
        }
        if ((mask & 0x20) != 0) {
            size = sizeFrom(scope.getSize(), topLeft);
        }
        if ((mask & 0x40) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 0x80) != 0) {
            style = DrawStyleDefaults.DEFAULT;
        }
        scope.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    /**
     * Fills a rectangle from the origin with color. Mask bits pick defaults: 0x4 size (the whole
     * size), 0x8 alpha (1), 0x20 colorFilter (none); with 0x40 the fill is drawn over the content
     * (src-over), otherwise it clears.
     */
    static void fillRect(DrawScope scope, long color, long size, float alpha, BlendModeColorFilter colorFilter, int mask) {
        if ((mask & 0x4) != 0) {
            size = sizeFrom(scope.getSize(), 0L);
        }
        if ((mask & 0x8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 0x20) != 0) {
            colorFilter = null;
        }
        int blendMode = (mask & 0x40) != 0 ? BLEND_SRC_OVER : BLEND_CLEAR;
        scope.drawLayerAt(color, 0L, size, alpha, colorFilter, blendMode);
    }

    /**
     * Fills a rectangle over the rest of the drawing area from topLeft; rectangles are always
     * filled, whatever style says. Mask bits: 0x2 topLeft (the origin), 0x8 alpha (opaque), 0x40
     * blend mode (paint over); with 0x40 clear the rectangle is wiped (Clear).
     */
    static void drawRect$default(DrawScope scope, long color, long topLeft, float alpha, DrawStyle style, int mask) {
        if ((mask & 0x2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 0x8) != 0) {
            alpha = 1.0f;
        }
        int blendMode = (mask & 0x40) != 0 ? BLEND_SRC_OVER : BLEND_CLEAR;
        scope.drawLayerAt(color, topLeft, sizeFrom(scope.getSize(), topLeft), alpha, null, blendMode);
    }

    /**
     * Draws the image's top-left srcSize pixels (an int size, width high) scaled into dstSize at
     * the origin. Mask bits: 0x4 srcSize (the whole image), 0x10 dstSize (srcSize), 0x20 alpha
     * (opaque), 0x200 filterQuality (low, 1).
     */
    static void drawImage$default(DrawScope scope, BitmapHolder image, long srcSize, long dstSize, float alpha, BlendModeColorFilter colorFilter, int filterQuality, int mask) {
        if ((mask & 0x4) != 0) {
            srcSize = ((long) image.bitmap.getWidth() << 32) | (image.bitmap.getHeight() & 0xffffffffL);
        }
        if ((mask & 0x10) != 0) {
            dstSize = srcSize;
        }
        if ((mask & 0x20) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 0x200) != 0) {
            filterQuality = 1;
        }
        scope.drawLayerBlock(image, 0L, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }

    /** Draws the whole image at the origin, unscaled and opaque, through colorFilter. */
    static void drawBitmap(DrawScope scope, BitmapHolder image, BlendModeColorFilter colorFilter) {
        drawImage$default(scope, image, 0L, 0L, 1.0f, colorFilter, 1, 0x234);
    }
}
