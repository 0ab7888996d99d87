package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view group that hosts views drawn and placed by their owner: children do not clip and keep
 * the bounds they were given, each laid out at its own position with its measured size.
 */
public abstract class BaseViewGroup extends ViewGroup {
    public BaseViewGroup(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** Draws the child into the canvas with the child's own properties (view-backed graphics layers). */
    @Override
    public boolean drawChild(android.graphics.Canvas canvas, android.view.View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
        }
    }
}
