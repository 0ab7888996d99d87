package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Painter that draws an Android Drawable (one that is neither a bitmap nor a plain colour) into
 * the draw scope's canvas, sized to the scope. Alpha, colour filter and layout direction are
 * handed to the drawable itself.
 */
public final class DrawablePainter extends AnimationNode {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        // A drawable with a size of its own starts at that size; drawing sets it to the scope's.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /** 0..1 to the drawable's 0..255, rounded. */
    @Override
    public final boolean applyAlpha(float alpha) {
        this.drawable.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255.0f))));
        return true;
    }

    @Override
    public final boolean applyColorFilter(BlendModeColorFilter filter) {
        this.drawable.setColorFilter(filter != null ? filter.colorFilter : null);
        return true;
    }

    /** Left to right is 0, right to left 1, as View layout directions are numbered. */
    @Override
    public final void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            this.drawable.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? 1 : 0);
        }
    }

    /** The drawable's own size; a drawable without one (-1) has an unspecified size. */
    @Override
    public final long getIntrinsicSize() {
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        if (width < 0 || height < 0) {
            return 9205357640488583168L;
        }
        return ((long) Float.floatToRawIntBits((float) width) << 32) | (Float.floatToRawIntBits((float) height) & 0xffffffffL);
    }

    /** Sets the drawable's bounds to the scope's size (rounded) and draws it on the canvas. */
    @Override
    public final void drawContent(DrawScope scope) {
        AutoSizeCallbacks target = scope.getDrawContext().getCanvas();
        long size = scope.getSize();
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL)));
        this.drawable.setBounds(0, 0, width, height);
        target.onReset();
        try {
            Canvas canvas = CanvasProvider.getCanvas(target);
            this.drawable.draw(canvas);
        } finally {
            target.onImport();
        }
    }
}
