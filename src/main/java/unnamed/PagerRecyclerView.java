package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The list inside a ViewPager2 that holds its pages: it takes touches only while the pager lets
 * the user swipe (ViewPager2.a), and a drag ends on a whole page.
 */
public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(Context context, ViewPager2 pager) {
        super(context);
        this.pager = pager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pager.a && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pager.a && super.onTouchEvent(event);
    }

    /** A fling turns at most one page, in its direction. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        int velocity = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ? velocityX : velocityY;
        int target = pager.pageNearScroll() + (velocity > 0 ? 1 : velocity < 0 ? -1 : 0);
        pager.setCurrentItem(target, true);
        return true;
    }

    @Override
    public void setScrollState(int state) {
        boolean dragEnded = getScrollState() == SCROLL_STATE_DRAGGING && state == SCROLL_STATE_IDLE;
        super.setScrollState(state);
        if (dragEnded) {
            // A drag released without a fling settles on the nearest page.
            pager.setCurrentItem(pager.pageNearScroll(), true);
        }
    }
}
