/*
 * Android Drawable that fills a rounded rectangle with a colour taken from a state list,
 * optionally tinted through a PorterDuff filter. Bounds changes pass through updateBounds into
 * rectF, which is used for drawing, and rect, which is used for the outline, with an optional
 * inset. State changes pick the fill colour for the new state and rebuild the tint filter, while
 * setTintList and setTintMode rebuild the filter and invalidate. The tint applies during draw only
 * when no other colour filter is set on the paint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectTintDrawable extends Drawable {
    public final RectF rectF;
    public final Rect rect;
    public float cornerRadius;
    public float radius;
    public final Paint paint;
    public ColorStateList tintList;
    public ColorStateList fillTint;
    public PorterDuff.Mode tintMode;
    public PorterDuffColorFilter tintFilter;
    public boolean inset = false;
    public boolean includeCornerInset = true;

    /**
     * A null fill falls back to a transparent colour list. The constructor sets radius only, so
     * cornerRadius stays 0 until it is changed.
     */
    public RoundRectTintDrawable(ColorStateList initialFillColor, float cornerRadius) {
        super();
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.radius = cornerRadius;
        Paint paint = new Paint(5);

        this.paint = paint;
        ColorStateList colorStateList = initialFillColor;
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }

        this.fillTint = colorStateList;
        this.paint.setColor(this.fillTint.getColorForState(this.getState(), this.fillTint.getDefaultColor()));
        this.rectF = new RectF();
        this.rect = new Rect();
    }

    @Override
    public final void draw(Canvas canvas) {
        PorterDuffColorFilter filter = this.tintFilter;
        Paint drawPaint = this.paint;
        boolean useTint = false;
        // The tint filter goes on the paint for this one draw and is removed afterwards, and only
        // when setColorFilter has not installed a filter; an explicit filter wins over the tint.
        if (filter != null && drawPaint.getColorFilter() == null) {
            drawPaint.setColorFilter(this.tintFilter);
            useTint = true;
        }

        RectF bounds = this.rectF;
        float cornerSize = this.radius;
        canvas.drawRoundRect(bounds, cornerSize, cornerSize, drawPaint);
        if (useTint) {
            drawPaint.setColorFilter(null);
        }
    }

    /**
     * Returns null unless both the list and the mode are given; otherwise uses the colour for the
     * current state, falling back to 0 (transparent).
     */
    public final PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint != null && tintMode != null) {
            int color = tint.getColorForState(this.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        } else {
            return null;
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void getOutline(Outline outline) {
        outline.setRoundRect(this.rect, this.radius);
    }

    @Override
    public final boolean isStateful() {
        // Stateful if the tint list, the fill list or the base Drawable depends on state; a null
        // list counts as not stateful.
        ColorStateList list = this.tintList;
        if (list == null || !list.isStateful()) {
            list = this.fillTint;
            if ((list == null || !list.isStateful()) && !super.isStateful()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null argument means the current bounds. With inset set, rect shrinks by the ceiling of
     * each computed inset (2.3 px becomes 3 px per side), and rectF is copied back from rect so
     * that drawing and outline agree.
     */
    public final void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = this.getBounds();
        }

        this.rectF.set((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom);
        this.rect.set(bounds);
        if (this.inset) {
            float verticalInset = RoundRectMath.computeVerticalInset(this.cornerRadius, this.radius, this.includeCornerInset);
            float horizontalInset = RoundRectMath.computeHorizontalInset(this.cornerRadius, this.radius, this.includeCornerInset);
            this.rect.inset((int) Math.ceil(horizontalInset), (int) Math.ceil(verticalInset));
            this.rectF.set(this.rect);
        }

    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.updateBounds(bounds);
    }

    @Override
    public final boolean onStateChange(int[] state) {
        ColorStateList list = this.fillTint;
        // Returns true if the fill colour changed. It always returns true when both a tint list
        // and a mode are set, because the filter is rebuilt for the new state.
        int color = list.getColorForState(state, list.getDefaultColor());
        Paint drawPaint = this.paint;
        boolean changed = color != drawPaint.getColor();
        if (changed) {
            drawPaint.setColor(color);
        }

        list = this.tintList;
        if (list != null) {
            PorterDuff.Mode mode = this.tintMode;
            if (mode != null) {
                this.tintFilter = this.createTintFilter(list, mode);
                return true;
            }
        }

        return changed;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
        this.invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
        this.invalidateSelf();
    }
}
