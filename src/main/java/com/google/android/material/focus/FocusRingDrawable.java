// Stand-in for com.google.android.material.focus.FocusRingDrawable (material): a drawable that draws a ring around
// its bounds while the view it belongs to is focused (its state matches the state set in its constant state), as
// a layer of a button's ripple or background. Its constant state is the code's own unnamed.FocusRingState, and the
// code reads its parts directly (focusRingState: the state, alpha: the ring's alpha, interpolation: the ring
// animation's progress, shapeDrawable: the shape the ring follows, static FOCUSED_STATE_SET: the default state set,
// static addRingLayer: add a ring to a layer drawable), so it stands with the project's sources and not in stubs/.
package com.google.android.material.focus;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.util.StateSet;
import android.util.TypedValue;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;

import unnamed.FocusRingState;

public class FocusRingDrawable extends DrawableWrapper {
    /** The states that show the ring, unless the constant state names others. */
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};

    public final FocusRingState focusRingState;
    /** The ring's alpha, 0 to 1. */
    public float alpha = 1f;
    /** How far the ring's show animation has run, 0 to 1. */
    public float interpolation = 1f;
    /** The shape drawable whose corners the ring follows, if any. */
    public WeakReference<Drawable> shapeDrawable;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private boolean showing;

    public FocusRingDrawable(FocusRingState state, Resources resources) {
        super(state.delegate != null ? state.delegate.newDrawable(resources) : null);
        this.focusRingState = state;
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Adds a focus ring as the top layer of a layer drawable (a ripple is one) and returns it, or
     * returns null when the drawable has no layers to add to.
     */
    public static FocusRingDrawable addRingLayer(Context context, Drawable target, Drawable shape) {
        if (!(target instanceof LayerDrawable)) {
            return null;
        }
        FocusRingState state = new FocusRingState(null);
        state.ringWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics()));
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        state.ringColor = attributes.getColor(0, 0xFF000000);
        attributes.recycle();
        FocusRingDrawable ring = new FocusRingDrawable(state, context.getResources());
        if (shape != null) {
            ring.shapeDrawable = new WeakReference<>(shape);
        }
        ((LayerDrawable) target).addLayer(ring);
        return ring;
    }

    /** Adds a focus ring as the top layer of the layer drawable and returns it (served name of addRingLayer). */
    public static FocusRingDrawable layer(Context context, LayerDrawable target) {
        return addRingLayer(context, target, null);
    }

    /** As layer, with the ring following the shape's outline. */
    public static FocusRingDrawable layer(Context context, LayerDrawable target, MaterialShapeDrawable shape) {
        return addRingLayer(context, target, shape);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        int[] wanted = focusRingState.colors != null ? focusRingState.colors : FOCUSED_STATE_SET;
        boolean show = StateSet.stateSetMatches(wanted, state);
        if (show != showing) {
            showing = show;
            invalidateSelf();
            return true;
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (getDrawable() != null) {
            super.draw(canvas);
        }
        if (!showing || alpha <= 0f || focusRingState.ringWidth <= 0) {
            return;
        }
        float width = focusRingState.ringWidth;
        paint.setStrokeWidth(width);
        paint.setColor(focusRingState.ringColor != Integer.MIN_VALUE ? focusRingState.ringColor : 0xFF000000);
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha * interpolation))));
        Drawable shape = shapeDrawable != null ? shapeDrawable.get() : null;
        ringBounds.set(shape != null && !shape.getBounds().isEmpty() ? shape.getBounds() : getBounds());
        ringBounds.inset(width / 2f, width / 2f);
        float radius = Float.isNaN(focusRingState.cornerRadius) ? 0f : focusRingState.cornerRadius;
        canvas.drawRoundRect(ringBounds, radius, radius, paint);
    }

    @Override
    public ConstantState getConstantState() {
        return focusRingState;
    }
}
