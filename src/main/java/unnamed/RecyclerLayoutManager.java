package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Places a RecyclerView's item views: one after another along its scroll axis (spans side by side
 * across it), and answers for them (children, positions, padding, size). Subclasses pick the axis.
 */
public abstract class RecyclerLayoutManager {
    /** The RecyclerView this lays out, or null. */
    public RecyclerView recyclerView;
    /** The running smooth scroller, or null. */
    public PositionSmoothScroller smoothScroller;
    public int width;
    public int height;
    /** The MeasureSpec modes of the list's last measure pass. */
    public int widthMode;
    public int heightMode;
    /** How many more holders the view cache keeps for prefetching. */
    public int prefetchMaxCount;

    public abstract boolean canScrollHorizontally();

    public abstract boolean canScrollVertically();

    /** Items laid out side by side across the scroll axis. */
    public int getSpanCount() {
        return 1;
    }

    /** Whether the first item sits at the end of the scroll axis. */
    public boolean isLayoutReversed() {
        return false;
    }

    /** The layout params an item view gets when it joins the list. */
    public ItemLayoutParams2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ItemLayoutParams2 ? (ItemLayoutParams2) params : new ItemLayoutParams2(params);
    }

    public final int getChildCount() {
        return recyclerView != null ? recyclerView.getChildCount() : 0;
    }

    public final View getChildAt(int index) {
        return recyclerView != null ? recyclerView.getChildAt(index) : null;
    }

    public final int getPaddingLeft() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public final int getPaddingTop() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public final int getPaddingRight() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    public final int getPaddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public final int getItemCount() {
        StableIdAdapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /** The laid-out view of the item at an adapter position, or null. */
    public View findViewByPosition(int position) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            AdapterItemHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null && holder.getLayoutPosition() == position && !holder.isInvalid() && !holder.isRemoved()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of the first attached child, or -1 when none is laid out. */
    public int findFirstVisibleItemPosition() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        AdapterItemHolder holder = child != null ? RecyclerView.getChildViewHolderInt(child) : null;
        return holder != null ? holder.getLayoutPosition() : -1;
    }

    public final void startSmoothScroll(PositionSmoothScroller scroller) {
        if (smoothScroller != null && scroller != smoothScroller && smoothScroller.isPending()) {
            smoothScroller.stop();
        }
        smoothScroller = scroller;
        scroller.start(recyclerView, this);
    }

    /**
     * Places the measured children in adapter order, shifted back by the scroll, and returns the
     * content's width and height (padding excluded). With place false it only measures the content.
     */
    public int[] layoutChildren(RecyclerView parent, int scrollX, int scrollY, boolean place) {
        boolean horizontal = canScrollHorizontally();
        int spans = Math.max(1, getSpanCount());
        int[] lineEnds = new int[spans];
        int across = horizontal ? parent.getHeight() - getPaddingTop() - getPaddingBottom()
                : parent.getWidth() - getPaddingLeft() - getPaddingRight();
        int spanSize = spans > 1 ? across / spans : 0;
        int maxAcross = 0;
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ItemLayoutParams2 lp = (ItemLayoutParams2) child.getLayoutParams();
            Rect insets = parent.itemDecorInsets(child);
            int span = 0;
            for (int candidate = 1; candidate < spans; candidate++) {
                if (lineEnds[candidate] < lineEnds[span]) {
                    span = candidate;
                }
            }
            int along = horizontal ? insets.left + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + insets.right
                    : insets.top + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom;
            int start = lineEnds[span];
            lineEnds[span] += along;
            int acrossStart = span * spanSize;
            if (place) {
                int left;
                int top;
                if (horizontal) {
                    left = getPaddingLeft() + start + (isLayoutReversed() ? insets.right + lp.rightMargin : insets.left + lp.leftMargin) - scrollX;
                    top = getPaddingTop() + acrossStart + insets.top + lp.topMargin;
                } else {
                    left = getPaddingLeft() + acrossStart + insets.left + lp.leftMargin;
                    top = getPaddingTop() + start + (isLayoutReversed() ? insets.bottom + lp.bottomMargin : insets.top + lp.topMargin) - scrollY;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            int acrossSize = horizontal ? insets.top + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom
                    : insets.left + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + insets.right;
            maxAcross = Math.max(maxAcross, acrossStart + acrossSize);
        }
        int length = 0;
        for (int end : lineEnds) {
            length = Math.max(length, end);
        }
        if (place && isLayoutReversed()) {
            mirror(parent, horizontal, length, scrollX, scrollY);
        }
        return horizontal ? new int[] {length, maxAcross} : new int[] {maxAcross, length};
    }

    /** Flips the laid-out items along the scroll axis, so that the first item comes last. */
    private void mirror(RecyclerView parent, boolean horizontal, int length, int scrollX, int scrollY) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            if (horizontal) {
                int start = child.getLeft() + scrollX - getPaddingLeft();
                int left = getPaddingLeft() + length - start - child.getWidth() - scrollX;
                child.offsetLeftAndRight(left - child.getLeft());
            } else {
                int start = child.getTop() + scrollY - getPaddingTop();
                int top = getPaddingTop() + length - start - child.getHeight() - scrollY;
                child.offsetTopAndBottom(top - child.getTop());
            }
        }
    }

    /** Scrolls so that a rectangle of a child comes on screen; true when it scrolled. */
    public boolean D(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int parentRight = width - getPaddingRight();
        int parentBottom = height - getPaddingBottom();
        int childLeft = child.getLeft() + rect.left - child.getScrollX();
        int childTop = child.getTop() + rect.top - child.getScrollY();
        int childRight = childLeft + rect.width();
        int childBottom = childTop + rect.height();
        int offScreenLeft = Math.min(0, childLeft - parentLeft);
        int offScreenTop = Math.min(0, childTop - parentTop);
        int offScreenRight = Math.max(0, childRight - parentRight);
        int offScreenBottom = Math.max(0, childBottom - parentBottom);
        int dx = canScrollHorizontally() ? (offScreenLeft != 0 ? offScreenLeft : Math.min(childLeft - parentLeft, offScreenRight)) : 0;
        int dy = canScrollVertically() ? (offScreenTop != 0 ? offScreenTop : Math.min(childTop - parentTop, offScreenBottom)) : 0;
        if (dx == 0 && dy == 0) {
            return false;
        }
        if (immediate) {
            parent.scrollBy(dx, dy);
        } else {
            parent.smoothScrollBy(dx, dy);
        }
        return true;
    }

    /** The extra space to lay out beyond the visible area, before ([0]) and after ([1]) it. */
    public void T(RecyclerState state, int[] extraLayoutSpace) {
        int extra = smoothScroller != null && smoothScroller.isPending()
                ? (canScrollHorizontally() ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom())
                : 0;
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = extra;
    }

    /** Describes the list to accessibility: scrollable, with scroll actions where it can move. */
    public void k(ViewRecycler recycler, RecyclerState state, AccessibilityNodeHost info) {
        if (recyclerView == null) {
            return;
        }
        boolean back = recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1);
        boolean forward = recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(1);
        if (back) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
        if (forward) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        info.info.setScrollable(back || forward);
    }

    /** Describes one item to accessibility: its row (vertical) or column (horizontal). */
    public void l(ViewRecycler recycler, RecyclerState state, View host, AccessibilityNodeHost info) {
        AdapterItemHolder holder = RecyclerView.getChildViewHolderInt(host);
        int position = holder != null ? holder.getLayoutPosition() : 0;
        int row = canScrollVertically() ? position : 0;
        int column = canScrollHorizontally() ? position : 0;
        info.setCollectionItemInfo(CollectionItemWrapper.obtain(false, row, 1, column, 1));
    }

    /** Scrolls a page forward or backward for accessibility; true when it scrolled. */
    public boolean y(ViewRecycler recycler, RecyclerState state, int action, Bundle arguments) {
        if (recyclerView == null) {
            return false;
        }
        int direction;
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            direction = 1;
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            direction = -1;
        } else {
            return false;
        }
        int dx = canScrollHorizontally() && recyclerView.canScrollHorizontally(direction)
                ? direction * (width - getPaddingLeft() - getPaddingRight()) : 0;
        int dy = canScrollVertically() && recyclerView.canScrollVertically(direction)
                ? direction * (height - getPaddingTop() - getPaddingBottom()) : 0;
        if (dx == 0 && dy == 0) {
            return false;
        }
        recyclerView.smoothScrollBy(dx, dy);
        return true;
    }
}
