package unnamed;

import android.graphics.Paint;

/**
 * The drawing scope that paints on a canvas with the draw parameters (density, layout direction,
 * canvas, size) its owner sets before each draw. Tile caches, graphics layers and content scopes
 * each keep one and reuse it for every pass. backingStore is its draw context, reading and
 * setting the same drawParams. Sizes and offsets are packed floats (x or width in the high 32
 * bits, y or height in the low 32 bits); image sizes and offsets are packed ints.
 */
public final class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final BackingStore backingStore = new BackingStore(this);
    /** The fill and stroke paints, made on first use and configured again for every call. */
    public PaintWrapper fillPaint;
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final long getSize() {
        return this.drawParams.size;
    }

    /** The area the content is laid out in, which is the drawn size. */
    @Override
    public final long getViewportSize() {
        return this.drawParams.size;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final BackingStore getDrawContext() {
        return this.backingStore;
    }

    /** A dp size to a px size. */
    @Override
    public final long toSizeUnits(long packed) {
        return toPxSize(packed);
    }

    /** A px size to a dp size. */
    @Override
    public final long packSize(long packed) {
        return pxSizeToDpSize(packed);
    }

    @Override
    public final float spToPx(long sp) {
        return toPxFromSp(sp);
    }

    /** Pixels (an int) to dp. */
    @Override
    public final float getFloatScale(int value) {
        return intToDp(value);
    }

    /** An sp font size to dp. */
    @Override
    public final float getFontSizeOf(long packed) {
        return spToPxScaled(packed);
    }

    /** Pixels to sp. */
    @Override
    public final long toSizeFromDp(float dp) {
        return pxToSp(dp);
    }

    @Override
    public final int roundToPxSize(long packed) {
        return roundSpToPx(packed);
    }

    private PaintWrapper obtainFillPaint() {
        PaintWrapper paint = this.fillPaint;
        if (paint == null) {
            paint = new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
            paint.setStyle(0);
            this.fillPaint = paint;
        }
        return paint;
    }

    private PaintWrapper obtainStrokePaint() {
        PaintWrapper paint = this.strokePaint;
        if (paint == null) {
            paint = new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
            paint.setStyle(1);
            this.strokePaint = paint;
        }
        return paint;
    }

    /** The fill paint for a fill style, the stroke paint set to the stroke's width, miter, cap and join otherwise. */
    private PaintWrapper selectPaint(DrawStyle style) {
        if (!(style instanceof StrokeStyle2)) {
            return obtainFillPaint();
        }
        StrokeStyle2 stroke = (StrokeStyle2) style;
        PaintWrapper paint = obtainStrokePaint();
        Paint target = (Paint) paint.target;
        if (target.getStrokeWidth() != stroke.width) {
            paint.setStrokeWidth(stroke.width);
        }
        if (paint.getStrokeCap() != stroke.cap) {
            paint.setStrokeCap(stroke.cap);
        }
        if (target.getStrokeMiter() != stroke.miter) {
            target.setStrokeMiter(stroke.miter);
        }
        if (paint.getStrokeJoin() != stroke.join) {
            paint.setStrokeJoin(stroke.join);
        }
        return paint;
    }

    /**
     * The paint for a brush: the brush sets colour or shader and alpha, without one the paint is
     * opaque black at alpha. Then the colour filter, blend mode and filter quality.
     */
    public final PaintWrapper configurePaint(ProgressCallback brush, DrawStyle style, float alpha, BlendModeColorFilter colorFilter, int blendMode, int filterQuality) {
        PaintWrapper paint = selectPaint(style);
        if (brush != null) {
            brush.onProgress(alpha, this.drawParams.size, paint);
        } else {
            if (paint.data != null) {
                paint.setShader(null);
            }
            if (paint.getColor() != Color2.BLACK) {
                paint.setColor(Color2.BLACK);
            }
            paint.setAlpha(alpha);
        }
        paint.setColorFilter(colorFilter);
        paint.setBlendMode(blendMode);
        paint.setFilterQuality(filterQuality);
        return paint;
    }

    /** The paint for a plain colour, its alpha multiplied by alpha. */
    private PaintWrapper configurePaint(long color, DrawStyle style, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        PaintWrapper paint = selectPaint(style);
        long modulated = alpha == 1.0f ? color : Color2.withAlpha(Color2.alpha(color) * alpha, color);
        if (paint.getColor() != modulated) {
            paint.setColor(modulated);
        }
        if (paint.data != null) {
            paint.setShader(null);
        }
        paint.setColorFilter(colorFilter);
        paint.setBlendMode(blendMode);
        paint.setFilterQuality(1);
        return paint;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Draws srcSize pixels of the image from srcOffset, scaled to dstSize at the origin (both
     * int-packed).
     */
    @Override
    public final void drawLayerBlock(BitmapHolder bitmapHolder, long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        PaintWrapper paint = configurePaint(null, DrawStyleDefaults.DEFAULT, alpha, colorFilter, DrawScope.BLEND_SRC_OVER, blendMode);
        AutoSizeCallbacks canvas = this.drawParams.canvas;
        if (size == secondOffset) {
            canvas.onSchedule(bitmapHolder, firstOffset, secondOffset, 0L, paint);
            return;
        }
        int srcWidth = (int) (secondOffset >> 32);
        int srcHeight = (int) secondOffset;
        int dstWidth = (int) (size >> 32);
        int dstHeight = (int) size;
        canvas.onReset();
        try {
            canvas.onSize(srcWidth == 0 ? 0.0f : (float) dstWidth / srcWidth, srcHeight == 0 ? 0.0f : (float) dstHeight / srcHeight);
            canvas.onSchedule(bitmapHolder, firstOffset, secondOffset, 0L, paint);
        } finally {
            canvas.onImport();
        }
    }

    /** Fills the rectangle at topLeft of the given size with color. */
    @Override
    public final void drawLayerAt(long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        float left = high(secondOffset);
        float top = low(secondOffset);
        this.drawParams.canvas.onBounds(left, top, left + high(size), top + low(size), configurePaint(firstOffset, DrawStyleDefaults.DEFAULT, alpha, colorFilter, blendMode));
    }

    /** Draws path in color with the given style. */
    @Override
    public final void drawShape(PathWrapper path, long color, float alpha, DrawStyle style) {
        this.drawParams.canvas.onAction(path, configurePaint(color, style, alpha, null, DrawScope.BLEND_SRC_OVER));
    }

    /** Fills a round rectangle: color, topLeft, size and the corner radius (x high, y low). */
    @Override
    public final void drawRect(long first, long second, long third, long fourth) {
        float left = high(second);
        float top = low(second);
        this.drawParams.canvas.applyTransform(left, top, left + high(third), top + low(third), high(fourth), low(fourth), configurePaint(first, DrawStyleDefaults.DEFAULT, 1.0f, null, DrawScope.BLEND_SRC_OVER));
    }

    /** Draws a line in color (first) from start to end with the given stroke width. */
    @Override
    public final void drawCircle(long first, long second, long third, float value) {
        PaintWrapper paint = configurePaint(first, new StrokeStyle2(value, 4.0f, 0, 0, 0), 1.0f, null, DrawScope.BLEND_SRC_OVER);
        this.drawParams.canvas.onTimeRange(second, third, paint);
    }

    /** Fills a circle of radius scale in color (first) around the centre second. */
    @Override
    public final void updateSize(float scale, long first, long second) {
        this.drawParams.canvas.onDelay(scale, second, configurePaint(first, DrawStyleDefaults.DEFAULT, 1.0f, null, DrawScope.BLEND_SRC_OVER));
    }

    /** Draws path with a brush. */
    @Override
    public final void drawImage(PathWrapper path, ProgressCallback callback, float alpha, DrawStyle style, int mode) {
        this.drawParams.canvas.onAction(path, configurePaint(callback, style, alpha, null, mode, 1));
    }

    /** Draws the arc from start through sweep degrees inside the oval at offset of the given size. */
    @Override
    public final void drawArc(long color, float start, float sweep, long offset, long size, float alpha, DrawStyle style) {
        float left = high(offset);
        float top = low(offset);
        this.drawParams.canvas.onStatic(left, top, left + high(size), top + low(size), start, sweep, configurePaint(color, style, alpha, null, DrawScope.BLEND_SRC_OVER));
    }
}
