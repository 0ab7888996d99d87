// Stand-in for com.google.android.material.internal.ClippableRoundedCornerLayout (material): a frame layout that
// clips its content to a rounded rectangle while a search view animates. The code reads and resets the clip bounds
// (clipRect, null for no clip) and the eight corner radii (cornerRadii), and sets both with
// updateClipBoundsAndCornerRadii.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    /** The clip bounds, or null when the content is not clipped. */
    public Rect clipRect;
    /** The corner radii: x and y of top-left, top-right, bottom-right, bottom-left. */
    public float[] cornerRadii = new float[8];
    private final Path path = new Path();

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float[] getCornerRadii() {
        return cornerRadii;
    }

    public void resetClipBoundsAndCornerRadii() {
        clipRect = null;
        cornerRadii = new float[8];
        invalidate();
    }

    public void updateClipBoundsAndCornerRadii(float left, float top, float right, float bottom, float[] cornerRadii) {
        updateClipBoundsAndCornerRadii(new Rect((int) left, (int) top, (int) right, (int) bottom), cornerRadii);
    }

    public void updateClipBoundsAndCornerRadii(Rect rect, float[] cornerRadii) {
        clipRect = new Rect(rect);
        this.cornerRadii = cornerRadii.clone();
        invalidate();
    }

    public void updateCornerRadii(float[] cornerRadii) {
        if (clipRect == null) {
            clipRect = new Rect(getLeft(), getTop(), getRight(), getBottom());
        }
        this.cornerRadii = cornerRadii.clone();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipRect == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The bounds are in the parent's coordinates, as getLeft()/getTop() are.
        RectF bounds = new RectF(clipRect);
        bounds.offset(-getLeft(), -getTop());
        path.rewind();
        path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
