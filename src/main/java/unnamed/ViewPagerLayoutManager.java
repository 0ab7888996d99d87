/*
 * LinearLayoutManager tied to a ViewPager2 and created with orientation 1. It sizes extra layout
 * space from the pager's offscreen page limit and reports each child's adapter position as
 * accessibility collection item info. Row or column is chosen by the pager's orientation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public ViewPagerLayoutManager(ViewPager2 pager) {
        super(1);
        this.viewPager = pager;
    }

    /**
     * Always returns false, whatever the arguments.
     */
    @Override
    public final boolean D(RecyclerView recyclerView, View child, Rect rect, boolean firstFlag, boolean secondFlag) {
        return false;
    }

    @Override
    public final void T(RecyclerState state, int[] extraSpace) {
        ViewPager2 pager = this.viewPager;
        int offscreenPageLimit = pager.getOffscreenPageLimit();
        // A limit of -1 defers to the superclass. Otherwise both entries get page size times
        // limit; for example, size 1080 with limit 2 gives 2160 each.
        if (offscreenPageLimit == -1) {
            super.T(state, extraSpace);
        } else {
            extraSpace[1] = extraSpace[0] = pager.getPageSize() * offscreenPageLimit;
        }
    }

    @Override
    public final void k(ViewRecycler recycler, RecyclerState state, AccessibilityNodeHost info) {
        super.k(recycler, state, info);
        // getClass throws NullPointerException when viewPager.c is null, so this line acts only as
        // a null check after the superclass work.
        viewPager.c.getClass();
    }

    @Override
    public final void l(ViewRecycler recycler, RecyclerState state, View view, AccessibilityNodeHost info) {
        // The position goes into the row for orientation 1 and the column for orientation 0, with
        // the other set to 0. For example, a child at position 3 in an orientation-0 pager gets
        // row 0 and column 3, each spanning 1.
        ViewPager2 pager = (ViewPager2) viewPager.c.owner;
        int row;
        if (pager.getOrientation() == 1) {
            pager.layoutManager.getClass();
            row = LayoutManager.getPosition(view);
        } else {
            row = 0;
        }

        int column;
        if (pager.getOrientation() == 0) {
            pager.layoutManager.getClass();
            column = LayoutManager.getPosition(view);
        } else {
            column = 0;
        }

        info.setCollectionItemInfo(CollectionItemWrapper.obtain(false, row, 1, column, 1));
    }

    @Override
    public final boolean y(ViewRecycler recycler, RecyclerState state, int action, Bundle arguments) {
        // Same null check on viewPager.c, here before delegating to the superclass.
        viewPager.c.getClass();
        return super.y(recycler, state, action, arguments);
    }
}
