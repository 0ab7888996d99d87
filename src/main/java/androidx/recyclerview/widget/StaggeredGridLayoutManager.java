// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (recyclerview): lays a RecyclerView's items
// out in spanCount lanes, each item in the shortest lane (RecyclerView's own plain layout,
// unnamed.RecyclerLayoutManager). The code's lanes (unnamed.StaggeredSpan) read reverseLayout and
// primaryOrientation (the item edges along the scroll axis) and call T() (check for gaps), and its children carry
// unnamed.SpanLayoutParams, so it stands with the project's sources and not in stubs/.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ItemLayoutParams2;
import unnamed.RecyclerLayoutManager;
import unnamed.SpanLayoutParams;
import unnamed.StaggeredSpan;

public class StaggeredGridLayoutManager extends RecyclerLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Item edges along the scroll axis, decorations and margins included. */
    public final class Edges {
        /** Where an item starts. */
        public int getDecoratedStart(View view) {
            ItemLayoutParams2 lp = (ItemLayoutParams2) view.getLayoutParams();
            return orientation == HORIZONTAL ? view.getLeft() - lp.decorInsets.left - lp.leftMargin
                    : view.getTop() - lp.decorInsets.top - lp.topMargin;
        }

        /** Where an item ends. */
        public int getDecoratedEnd(View view) {
            ItemLayoutParams2 lp = (ItemLayoutParams2) view.getLayoutParams();
            return orientation == HORIZONTAL ? view.getRight() + lp.decorInsets.right + lp.rightMargin
                    : view.getBottom() + lp.decorInsets.bottom + lp.bottomMargin;
        }

        /** Where the visible area starts (after the padding). */
        public int getStartAfterPadding() {
            return orientation == HORIZONTAL ? getPaddingLeft() : getPaddingTop();
        }

        /** Where the visible area ends (before the padding). */
        public int getEndAfterPadding() {
            return orientation == HORIZONTAL ? width - getPaddingRight() : height - getPaddingBottom();
        }
    }

    public final int spanCount;
    public final int orientation;
    public final StaggeredSpan[] spans;
    /** Whether the layout runs from the end (reversed). */
    public boolean reverseLayout;
    public final Edges primaryOrientation = new Edges();

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation.");
        }
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
        this.spans = new StaggeredSpan[this.spanCount];
        for (int index = 0; index < this.spanCount; index++) {
            spans[index] = new StaggeredSpan(this, index);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public boolean isLayoutReversed() {
        return reverseLayout;
    }

    @Override
    public ItemLayoutParams2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof SpanLayoutParams ? (SpanLayoutParams) params : new SpanLayoutParams(params);
    }

    /**
     * Whether the lanes' laid-out ends differ by more than the shortest item, leaving a gap; then
     * the items are laid out again to close it.
     */
    public boolean T() {
        if (recyclerView == null || getChildCount() == 0) {
            return false;
        }
        int[] ends = new int[spanCount];
        java.util.Arrays.fill(ends, Integer.MIN_VALUE);
        int shortestItem = Integer.MAX_VALUE;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int across = orientation == HORIZONTAL ? height - getPaddingTop() - getPaddingBottom() : width - getPaddingLeft() - getPaddingRight();
            int offset = orientation == HORIZONTAL ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft();
            int lane = Math.min(spanCount - 1, Math.max(0, offset / Math.max(1, across / spanCount)));
            ends[lane] = Math.max(ends[lane], primaryOrientation.getDecoratedEnd(child));
            shortestItem = Math.min(shortestItem, primaryOrientation.getDecoratedEnd(child) - primaryOrientation.getDecoratedStart(child));
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int end : ends) {
            if (end == Integer.MIN_VALUE) {
                continue;
            }
            min = Math.min(min, end);
            max = Math.max(max, end);
        }
        boolean gap = max - min > shortestItem;
        if (gap) {
            recyclerView.requestLayout();
        }
        return gap;
    }
}
