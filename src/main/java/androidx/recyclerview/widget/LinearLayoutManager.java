// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview): lays a RecyclerView's items out in
// one row or column (RecyclerView's own plain layout, unnamed.RecyclerLayoutManager, as the served API's
// RecyclerView.LayoutManager), optionally reversed. The code reads its orientation as mOrientation and calls e0 (find
// the first child in a range that is visible); its hooks take the project's renamed RecyclerView classes
// (unnamed.RecyclerState, ViewRecycler, AccessibilityNodeHost), so it stands with the project's sources and not
// in stubs/.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import unnamed.AdapterItemHolder;
import unnamed.PointProvider;

public class LinearLayoutManager extends RecyclerView.LayoutManager implements PointProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** The orientation: HORIZONTAL (0) or VERTICAL (1). */
    public int mOrientation;
    public boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.mOrientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean isLayoutReversed() {
        return reverseLayout;
    }

    /**
     * The first child among indexes [from, to) (backwards when from > to) that shows on screen:
     * wholly when completelyVisible, else at least in part. Null when none does.
     */
    public View e0(int from, int to, boolean completelyVisible) {
        int start = canScrollHorizontally() ? getPaddingLeft() : getPaddingTop();
        int end = canScrollHorizontally() ? width - getPaddingRight() : height - getPaddingBottom();
        int step = to > from ? 1 : -1;
        for (int index = from; index != to; index += step) {
            View child = getChildAt(index);
            if (child == null) {
                continue;
            }
            int childStart = canScrollHorizontally() ? child.getLeft() : child.getTop();
            int childEnd = canScrollHorizontally() ? child.getRight() : child.getBottom();
            boolean visible = completelyVisible ? childStart >= start && childEnd <= end : childStart < end && childEnd > start;
            if (visible) {
                return child;
            }
        }
        return null;
    }

    /** The direction from the first laid-out item towards a target position. */
    @Override
    public PointF pointAt(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        AdapterItemHolder first = RecyclerView.getChildViewHolderInt(getChildAt(0));
        int firstPosition = first != null ? first.getLayoutPosition() : 0;
        int direction = (targetPosition < firstPosition) != reverseLayout ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0f) : new PointF(0f, direction);
    }
}
