package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * Holds the views laid out in one span of a StaggeredGridLayoutManager and caches their start and end lines.
 */
public final class StaggeredSpan {
    public int cachedEnd;
    public int cachedStart;
    public int deletedSize;
    public final int spanIndex;
    public final StaggeredGridLayoutManager layoutManager;
    public final ArrayList views;

    public StaggeredSpan(StaggeredGridLayoutManager layoutManager, int spanIndex) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList<>();
        // Integer.MIN_VALUE means the line is not cached, so the getters recompute it from the
        // first or last view.
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.spanIndex = spanIndex;
    }

    /**
     * Returns the cached start, or measures it from the first view. An empty span returns
     * defaultValue and caches nothing.
     */
    public final int getStartLine(int defaultValue) {
        int start = this.cachedStart;
        if (start != Integer.MIN_VALUE) {
            return start;
        }
        ArrayList spanViews = this.views;
        if (spanViews.size() == 0) {
            return defaultValue;
        }
        View view = (View) spanViews.get(0);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        this.cachedStart = this.layoutManager.primaryOrientation.getDecoratedStart(view);
        layoutParams.getClass();
        return this.cachedStart;
    }

    public final int findFirstVisiblePosition() {
        // The scan order depends on reverseLayout. When it is not set, scanning runs up from index 0,
        // otherwise down from the last index.
        if (!this.layoutManager.reverseLayout) {
            return findOneVisibleChild(0, this.views.size());
        }
        return findOneVisibleChild(this.views.size() - 1, -1);
    }

    /**
     * Returns the position of the first child between the two indexes that is only partly inside the visible area,
     * or -1 if there is none.
     */
    public final int findOneVisibleChild(int from, int to) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int areaStart = staggeredGridLayoutManager.primaryOrientation.getStartAfterPadding();
        int areaEnd = staggeredGridLayoutManager.primaryOrientation.getEndAfterPadding();
        // The to index is exclusive, so passing -1 makes the downward scan stop after index 0.
        int step = to > from ? 1 : -1;
        while (from != to) {
            View view = (View) this.views.get(from);
            int childStart = staggeredGridLayoutManager.primaryOrientation.getDecoratedStart(view);
            int childEnd = staggeredGridLayoutManager.primaryOrientation.getDecoratedEnd(view);
            boolean startsBeforeEnd = childStart <= areaEnd;
            boolean endsAfterStart = childEnd >= areaStart;
            // Matches a child that overlaps the area and sticks out past either edge. With area
            // 0..100, a child at -10..50 matches, but 10..50 and 120..150 do not.
            if (startsBeforeEnd && endsAfterStart && (childStart < areaStart || childEnd > areaEnd)) {
                return LayoutManager.getPosition(view);
            }
            from += step;
        }
        return -1;
    }

    public final void cacheEndLine() {
        View view = (View) HashUtils.getFromEnd(1, this.views);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        this.cachedEnd = this.layoutManager.primaryOrientation.getDecoratedEnd(view);
        layoutParams.getClass();
    }

    public final int getEndLine(int defaultValue) {
        int end = this.cachedEnd;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        // An empty span leaves cachedEnd unset, so views added later are still measured.
        if (this.views.size() == 0) {
            return defaultValue;
        }
        // This runs only when views is non-empty.
        cacheEndLine();
        return this.cachedEnd;
    }

    public final void clear() {
        this.views.clear();
        // Both lines go back to the sentinel, so the next getter recomputes them.
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * Walks the span's views in the given direction and returns the last focusable view before the reference position.
     */
    public final View findVisibleView(int referencePosition, int direction) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        View view = null;
        // With direction -1 the walk starts at index 0; any other value starts at the last index.
        if (direction == -1) {
            int size = this.views.size();
            int index = 0;
            while (index < size) {
                View candidate = (View) this.views.get(index);
                // The walk stops at the first view at or past the reference position, in the order
                // reverseLayout picks, or at one with no focusable content. It returns the last view
                // accepted, or null.
                if (staggeredGridLayoutManager.reverseLayout && LayoutManager.getPosition(candidate) <= referencePosition
                        || !staggeredGridLayoutManager.reverseLayout && LayoutManager.getPosition(candidate) >= referencePosition
                        || !candidate.hasFocusable()) {
                    break;
                }
                index++;
                view = candidate;
            }
            return view;
        }
        int index = this.views.size() - 1;
        while (index >= 0) {
            View candidate = (View) this.views.get(index);
            if (staggeredGridLayoutManager.reverseLayout && LayoutManager.getPosition(candidate) >= referencePosition
                    || !staggeredGridLayoutManager.reverseLayout && LayoutManager.getPosition(candidate) <= referencePosition
                    || !candidate.hasFocusable()) {
                break;
            }
            index--;
            view = candidate;
        }
        return view;
    }

    public final int findLastVisiblePosition() {
        if (!this.layoutManager.reverseLayout) {
            // This scans in the opposite order to findFirstVisiblePosition.
            return findOneVisibleChild(this.views.size() - 1, -1);
        }
        return findOneVisibleChild(0, this.views.size());
    }
}
