package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Painter that draws an Android Drawable (one that is neither a bitmap nor a plain colour) into
 * the draw scope's canvas, sized to the scope. Alpha, colour filter and layout direction are
 * handed to the drawable itself. While remembered, the drawable's callback (DrawableCallbackAdapter)
 * counts its invalidations in count, which drawing reads, so an animated drawable redraws, and
 * keeps its intrinsic size in sizeState; an Animatable drawable runs while remembered.
 */
public final class DrawablePainter extends AnimationNode implements RememberObserver {
    public final Drawable drawable;
    public final MutableState count = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sizeState;
    public final Drawable.Callback callback = new DrawableCallbackAdapter(this, (byte) 1);

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedSize3(DrawableUtils.packIntrinsicSize(drawable)),
                SnapshotStateKt.structuralEqualityPolicy());
        // A drawable with a size of its own starts at that size; drawing sets it to the scope's.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        this.drawable.setCallback(this.callback);
        this.drawable.setVisible(true, true);
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).start();
        }
    }

    @Override
    public final void onForgotten() {
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).stop();
        }
        this.drawable.setVisible(false, false);
        this.drawable.setCallback(null);
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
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

    /** The drawable's own size as last reported; a drawable without one (-1) has an unspecified size. */
    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize3) this.sizeState.getValue()).packedValue;
    }

    /** Sets the drawable's bounds to the scope's size (rounded) and draws it on the canvas. */
    @Override
    public final void drawContent(DrawScope scope) {
        // Read so that each invalidation of the drawable draws it again.
        this.count.getValue();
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
