package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The selector of a drop-down list, wrapped so the list can hold it still: while needsUpdate is
 * false, state, hotspot, visibility and drawing changes are kept from the wrapped selector (as
 * during a forwarded drag, when the list sets the pressed item's state itself). Everything else is
 * handed on to selectorDrawable.
 */
public final class SelectorWrapper extends Drawable implements Drawable.Callback {
    public Drawable selectorDrawable;
    public boolean needsUpdate = true;

    @Override
    public final void draw(Canvas canvas) {
        if (this.needsUpdate) {
            this.selectorDrawable.draw(canvas);
        }
    }

    @Override
    public final boolean setState(int[] stateSet) {
        if (this.needsUpdate) {
            return this.selectorDrawable.setState(stateSet);
        }
        return false;
    }

    @Override
    public final int[] getState() {
        return this.selectorDrawable.getState();
    }

    @Override
    public final boolean isStateful() {
        return this.selectorDrawable.isStateful();
    }

    @Override
    public final void setHotspot(float x, float y) {
        if (this.needsUpdate) {
            this.selectorDrawable.setHotspot(x, y);
        }
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        if (this.needsUpdate) {
            this.selectorDrawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        if (this.needsUpdate) {
            return super.setVisible(visible, restart) || this.selectorDrawable.setVisible(visible, restart);
        }
        return false;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        this.selectorDrawable.setBounds(bounds);
    }

    @Override
    protected final boolean onLevelChange(int level) {
        return this.selectorDrawable.setLevel(level);
    }

    @Override
    public final Drawable getCurrent() {
        return this.selectorDrawable.getCurrent();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.selectorDrawable.getPadding(padding);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.selectorDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.selectorDrawable.getIntrinsicHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.selectorDrawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.selectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.selectorDrawable.getOpacity();
    }

    @Override
    public final void setDither(boolean dither) {
        this.selectorDrawable.setDither(dither);
    }

    @Override
    public final void jumpToCurrentState() {
        this.selectorDrawable.jumpToCurrentState();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
