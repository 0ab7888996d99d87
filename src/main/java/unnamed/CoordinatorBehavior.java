/*
 * Base class for per-child behaviors attached to a CoordinatorLayout: subclasses override the
 * hooks they need and inherit inert defaults for the rest. Every boolean hook returns false, every
 * void hook except onNestedScroll does nothing, and onSaveState returns the shared empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior<V extends View> {
    public boolean blocksInteractionBelow(V child) {
        return false;
    }

    public boolean onComputeInsets(CoordinatorLayout parent, V child, Rect outInsets) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    public void onApplyWindowInsets(CoordinatorLayoutParams lp) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public void onNestedPreScroll(V child, View target, int dx, int[] consumed, int type) {
    }

    public void onStopNestedScroll(V child, View target, int type) {
    }

    public boolean onTouchEvent(V child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchTargetView(V child, View target) {
        return false;
    }

    public void onNestedScroll(CoordinatorLayout parent, V child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Adds the unconsumed deltas into consumed, so the array needs at least two slots. For
        // example, consumed {3, 0} with dxUnconsumed 5 and dyUnconsumed -2 becomes {8, -2}.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, int nestedScrollAxes) {
        return false;
    }

    public boolean onNestedPreFling(V child, int velocityX, int velocityY) {
        return false;
    }

    public boolean shouldHandleInsets(V child) {
        return false;
    }

    public Parcelable onSaveState(V child) {
        // Returning EMPTY_STATE instead of null gives callers a non-null Parcelable even when a
        // behavior keeps no state.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreState(V child, Parcelable parcelable) {
    }

    public void resetBehavior() {
    }
}
