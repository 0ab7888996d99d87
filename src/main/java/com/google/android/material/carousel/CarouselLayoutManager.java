// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (material): lays a RecyclerView's items
// out in one scrolling row or column (RecyclerView's own plain layout, unnamed.RecyclerLayoutManager), without the
// keyline masking of the real carousel. The code reads its laid-out size (laidOutWidth, laidOutHeight), its orientation
// under the names R8 gave it (V(): right to left, U(): horizontal) and its orientationHelper (the code's
// unnamed.CarouselOffsetCalculator), so it stands with the project's sources and not in stubs/.
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CarouselOffsetCalculator;
import unnamed.RecyclerLayoutManager;
import unnamed.TriStateFlags;

public class CarouselLayoutManager extends RecyclerLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** The laid-out width. */
    public int laidOutWidth;
    /** The laid-out height. */
    public int laidOutHeight;
    /** The parent's edges for the orientation: left/right/top/bottom as the orientation needs them. */
    public TriStateFlags orientationHelper;
    private int orientation;

    /** Lays the items out again after the RecyclerView's size changed (nothing is cached between layouts). */
    public void refreshKeylineState() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public CarouselLayoutManager() {
        setOrientation(HORIZONTAL);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        orientationHelper = new CarouselOffsetCalculator(this, orientation == HORIZONTAL ? (byte) 1 : (byte) 0);
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Whether the carousel scrolls horizontally. */
    public boolean U() {
        return orientation == HORIZONTAL;
    }

    /** Whether the layout runs right to left. */
    public boolean V() {
        return U() && recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return U();
    }

    @Override
    public boolean canScrollVertically() {
        return !U();
    }

    @Override
    public boolean isLayoutReversed() {
        return V();
    }

    @Override
    public int[] layoutChildren(RecyclerView parent, int scrollX, int scrollY, boolean place) {
        laidOutWidth = width;
        laidOutHeight = height;
        return super.layoutChildren(parent, scrollX, scrollY, place);
    }
}
