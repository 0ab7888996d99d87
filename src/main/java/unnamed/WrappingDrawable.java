package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through the drawable it wraps (the animated vector drawable made from a
 * constant state). The wrapped drawable's invalidate and schedule calls are passed on as this
 * drawable's own through callback.
 */
public final class WrappingDrawable extends Drawable {
    public final Context context;
    public Drawable wrapped;
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrappingDrawable(Context context) {
        this.context = context;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.wrapped != null) {
            this.wrapped.draw(canvas);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        if (this.wrapped != null) {
            this.wrapped.setBounds(bounds);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.wrapped != null) {
            this.wrapped.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        if (this.wrapped != null) {
            this.wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public final int getOpacity() {
        return this.wrapped != null ? this.wrapped.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrapped != null ? this.wrapped.getIntrinsicWidth() : -1;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrapped != null ? this.wrapped.getIntrinsicHeight() : -1;
    }
}
