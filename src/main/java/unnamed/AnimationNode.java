/*
 * Draws content with an optional alpha and color filter, inside an area of a given packed size.
 * draw keeps the last alpha, filter and layout direction it saw, and on a change first offers it
 * to a subclass through applyAlpha, applyColorFilter or onLayoutDirectionChanged. When the
 * subclass declines, the value goes onto a PaintWrapper that is made only when first needed, and
 * usesPaint is set. draw then insets the canvas to the given size and calls drawContent, either
 * directly or between the canvas's onPublish and onImport calls when usesPaint is set, and finally
 * removes the inset.
 */
package unnamed;

public abstract class AnimationNode {
    public float alpha = 1.0f;
    public BlendModeColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public PaintWrapper paint;
    public boolean usesPaint;

    /**
     * The default declines, so draw falls back to putting the alpha on the paint; a subclass
     * returns true when it handles alpha itself, and then no paint is made for it.
     */
    public boolean applyAlpha(float f) {
        return false;
    }

    public boolean applyColorFilter(BlendModeColorFilter filter) {
        return false;
    }

    public void drawContent(DrawScope scope) {
    }

    public final void draw(DrawScope scope, long j, float f, BlendModeColorFilter filter) {
        if (this.alpha != f) {
            if (!applyAlpha(f)) {
                PaintWrapper currentPaint = this.paint;
                // Full opacity needs no paint: an existing paint is reset to 1 and usesPaint is
                // cleared, while any other value creates the paint on first need.
                if (f == 1.0f) {
                    if (currentPaint != null) {
                        currentPaint.setAlpha(f);
                    }
                    this.usesPaint = false;
                } else {
                    if (currentPaint == null) {
                        currentPaint = LayoutDrawUtils.createPaintHolder();
                        this.paint = currentPaint;
                    }
                    currentPaint.setAlpha(f);
                    this.usesPaint = true;
                }
            }
            // Stored whether or not the subclass took it, so the same alpha on the next draw skips
            // this block.
            this.alpha = f;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.colorFilter, filter)) {
            if (!applyColorFilter(filter)) {
                PaintWrapper currentPaint = this.paint;
                if (filter == null) {
                    if (currentPaint != null) {
                        currentPaint.setColorFilter(null);
                    }
                    this.usesPaint = false;
                } else {
                    if (currentPaint == null) {
                        currentPaint = LayoutDrawUtils.createPaintHolder();
                        this.paint = currentPaint;
                    }
                    currentPaint.setColorFilter(filter);
                    this.usesPaint = true;
                }
            }
            this.colorFilter = filter;
        }
        LayoutDirection direction = scope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            onLayoutDirectionChanged(direction);
            this.layoutDirection = direction;
        }
        // j packs the float bits of a width (high 32 bits) and a height (low 32 bits), and the
        // right and bottom insets are the scope size minus that size; for example, a 200x100 scope
        // with j of 150x80 gives insets of 50 and 20.
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        scope.getDrawContext().transform.inset(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        try {
            if (f > 0.0f) {
                // Nothing is drawn at zero or negative alpha, or when either packed dimension is
                // not positive; the finally block still removes the inset.
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    if (this.usesPaint) {
                        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                        long widthBits = Float.floatToRawIntBits(intBitsToFloat3);
                        // width in the high half, height in the low half
                        Rect2 rect = ComposeParcelUtils.packedRect(0L, (Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L) | (widthBits << 32));
                        AutoSizeCallbacks callbacks = scope.getDrawContext().getCanvas();
                        PaintWrapper layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = LayoutDrawUtils.createPaintHolder();
                            this.paint = layerPaint;
                        }
                        try {
                            // onImport is in the finally block so it pairs with onPublish even
                            // when drawContent throws.
                            callbacks.onPublish(rect, layerPaint);
                            drawContent(scope);
                        } finally {
                            callbacks.onImport();
                        }
                    } else {
                        drawContent(scope);
                    }
                }
            }
        } finally {
            scope.getDrawContext().transform.inset(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
        }
    }

    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection2) {
    }
}
