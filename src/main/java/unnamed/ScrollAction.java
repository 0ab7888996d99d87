package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One step of a smooth scroll: a jump to a position (jumpToPosition >= 0) or a scroll by (dx, dy)
 * over duration ms (Integer.MIN_VALUE: the flinger picks it) with an interpolator. apply runs it on
 * the RecyclerView when update is set, or when a jump is pending.
 */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration = Integer.MIN_VALUE;
    public Interpolator interpolator;
    public int jumpToPosition = -1;
    public boolean update;

    public final void apply(RecyclerView recyclerView) {
        if (jumpToPosition >= 0) {
            int position = jumpToPosition;
            jumpToPosition = -1;
            recyclerView.jumpToPositionForSmoothScroller(position);
            update = false;
            return;
        }
        if (!update) {
            return;
        }
        if (interpolator != null && duration < 1) {
            throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
        }
        if (duration != Integer.MIN_VALUE && duration < 1) {
            throw new IllegalStateException("Scroll duration must be a positive number");
        }
        recyclerView.mViewFlinger.smoothScrollBy(dx, dy, duration, interpolator);
        update = false;
    }
}
