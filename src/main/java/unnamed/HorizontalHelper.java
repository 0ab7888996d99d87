package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Measures list children along one axis of the layout manager: kind 0 the horizontal axis (left,
 * right, width), kind 1 the vertical axis (top, bottom, height). Decorated sizes take in the item
 * decoration insets; the WithMargin(s) forms add the child's margins too.
 */
public final class HorizontalHelper extends OrientationHelper {
    public final byte kind;

    public HorizontalHelper(LayoutManager layoutManager, byte kind) {
        super(layoutManager);
        this.kind = kind;
    }

    private static ItemLayoutParams2 params(View view) {
        return (ItemLayoutParams2) view.getLayoutParams();
    }

    @Override
    public final int getDecoratedStart(View view) {
        Rect insets = params(view).decorInsets;
        return this.kind == 0 ? view.getLeft() - insets.left : view.getTop() - insets.top;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        Rect insets = params(view).decorInsets;
        return this.kind == 0 ? view.getRight() + insets.right : view.getBottom() + insets.bottom;
    }

    @Override
    public final int getDecoratedEndWithMargins(View view) {
        ItemLayoutParams2 lp = params(view);
        return getDecoratedEnd(view) + (this.kind == 0 ? lp.rightMargin : lp.bottomMargin);
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        Rect insets = params(view).decorInsets;
        return this.kind == 0 ? view.getMeasuredWidth() + insets.left + insets.right
                : view.getMeasuredHeight() + insets.top + insets.bottom;
    }

    @Override
    public final int getDecoratedMeasurementWithMargin(View view) {
        ItemLayoutParams2 lp = params(view);
        return getDecoratedMeasurement(view) + (this.kind == 0 ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin);
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        Rect insets = params(view).decorInsets;
        return this.kind == 0 ? view.getMeasuredHeight() + insets.top + insets.bottom
                : view.getMeasuredWidth() + insets.left + insets.right;
    }

    @Override
    public final int getStartAfterPadding() {
        LayoutManager manager = (LayoutManager) this.layoutManager;
        return this.kind == 0 ? manager.getPaddingLeft() : manager.getPaddingTop();
    }

    @Override
    public final int getEndPadding() {
        LayoutManager manager = (LayoutManager) this.layoutManager;
        return this.kind == 0 ? manager.getPaddingRight() : manager.getPaddingBottom();
    }

    @Override
    public final int getLayoutEnd() {
        LayoutManager manager = (LayoutManager) this.layoutManager;
        return this.kind == 0 ? manager.width : manager.height;
    }

    @Override
    public final int getEndAfterPadding() {
        return getLayoutEnd() - getEndPadding();
    }

    @Override
    public final int getTotalSpace() {
        return getLayoutEnd() - getStartAfterPadding() - getEndPadding();
    }

    // The change since cachedSpace was last taken; 0 while nothing was taken yet.
    @Override
    public final int getTotalSpaceChange() {
        return this.cachedSpace == Integer.MIN_VALUE ? 0 : getTotalSpace() - this.cachedSpace;
    }

    @Override
    public final int getMode() {
        LayoutManager manager = (LayoutManager) this.layoutManager;
        return this.kind == 0 ? manager.widthMode : manager.heightMode;
    }

    @Override
    public final void offsetChildren(int amount) {
        LayoutManager manager = (LayoutManager) this.layoutManager;
        for (int index = manager.getChildCount() - 1; index >= 0; index--) {
            View child = manager.getChildAt(index);
            if (this.kind == 0) {
                child.offsetLeftAndRight(amount);
            } else {
                child.offsetTopAndBottom(amount);
            }
        }
    }
}
