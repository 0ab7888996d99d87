/*
 * Smoothly scrolls a RecyclerView to an adapter position, one animation frame at a time. start
 * cancels any running fling, records the target and posts a frame. onAnimation then runs on each
 * frame: it seeks in linear steps of about 12000 pixels along the layout manager's direction until
 * the target view turns up, through findViewByPosition or onChildAttachedToWindow. It then issues
 * one decelerating scroll that snaps the view into place and stops. stop resets all state and
 * drops the RecyclerView and layout manager references, so a new target can be set and started
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smoothly scrolls a {@link RecyclerView} towards a target adapter position. While the target
 * view is not laid out it keeps scrolling in the direction given by the layout manager; once
 * the view is found it settles it on screen with a decelerating scroll.
 */
public class PositionSmoothScroller {

    /**
     * Reused action object that is applied to the RecyclerView on each step.
     */
    public final ScrollAction action;

    /**
     * Milliseconds per pixel, computed from densityDpi on first use in
     * calculateTimeForDeceleration.
     */
    public float speedPerPixel;

    public final DisplayMetrics displayMetrics;
    public RecyclerView recyclerView;
    public RecyclerLayoutManager layoutManagerRef;
    public boolean pending;
    public boolean running;
    /**
     * -1 means no target. start fails on it.
     */
    public int targetPosition = -1;
    public View targetView;
    public final LinearInterpolator linearInterpolator;

    public final DecelerateInterpolator decelerateInterpolator;
    public boolean speedComputed;
    /**
     * Despite the names, velocityX and velocityY hold the distance still left in the current seek
     * step, counted down by each frame's dx and dy.
     */
    public int velocityX;
    public int velocityY;

    public PointF targetVector;

    public PositionSmoothScroller(Context context) {
        ScrollAction scrollAction = new ScrollAction();
        scrollAction.jumpToPosition = -1;
        scrollAction.update = false;
        scrollAction.dx = 0;
        scrollAction.dy = 0;
        scrollAction.duration = Integer.MIN_VALUE;
        scrollAction.interpolator = null;
        action = scrollAction;
        linearInterpolator = new LinearInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
        speedComputed = false;
        velocityX = 0;
        velocityY = 0;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Sets the adapter position to scroll to.
     */
    public final void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    /**
     * Stops the scroll and clears the references to the RecyclerView and its layout manager.
     */
    public final void stop() {
        // Does nothing unless a scroll is pending, so repeated calls have no effect.
        if (!pending) {
            return;
        }
        pending = false;
        velocityY = 0;
        velocityX = 0;
        targetVector = null;
        this.recyclerView.mState.targetPosition = -1;
        targetView = null;
        targetPosition = -1;
        running = false;
        RecyclerLayoutManager layoutManager = this.layoutManagerRef;
        // The layout manager's link is cleared only if it still points at this scroller, so a
        // newer scroller that replaced it is left in place.
        if (layoutManager.smoothScroller == this) {
            layoutManager.smoothScroller = null;
        }
        // clear references to avoid leaking memory.
        this.layoutManagerRef = null;
        this.recyclerView = null;
    }

    public final boolean isRunning() {
        return running;
    }

    /**
     * Returns the adapter position of the target item, or -1 if none is set.
     */
    public final int getTargetPosition() {
        return targetPosition;
    }

    public final void onAnimation(int dx, int dy) {
        final RecyclerView recyclerView = this.recyclerView;
        // With no target or no RecyclerView the scroll stops. pending and running are then false,
        // so the rest of the frame does nothing.
        if (targetPosition == -1 || recyclerView == null) {
            stop();
        }
        // On the first frame after start, while the target is not yet found, scroll one pixel
        // toward it (the signum of each component) so the layout starts producing views in that
        // direction.
        if (running && targetView == null && layoutManagerRef != null) {
            final PointF target = computeScrollVector(targetPosition);
            if (target != null && (target.x != 0 || target.y != 0)) {
                recyclerView.scrollStep((int) Math.signum(target.x), (int) Math.signum(target.y), null);
            }
        }
        running = false;
        if (targetView != null) {
            // the target view is only used when it is still bound to the target position
            AdapterItemHolder holder = RecyclerView.getChildViewHolderInt(targetView);
            // The view counts only if it is still bound to the target. For example, with target
            // 40, a view now laid out at 41 is dropped and searching goes on.
            if ((holder != null ? holder.getLayoutPosition() : -1) == targetPosition) {
                computeActionForTarget(targetView, action);
                action.apply(recyclerView);
                stop();
            } else {
                targetView = null;
            }
        }
        if (pending) {
            if (this.recyclerView.mLayout.getChildCount() == 0) {
                stop();
            } else {
                // remaining distance of the current seek step; becomes 0 once the sign changes
                int previousX = velocityX;
                // Example: 10000 left and dx 3000 leave 7000. A later dx 8000 gives -1000, a sign
                // change, so the product is negative and the step ends at 0.
                int remainingX = previousX - dx;
                if (previousX * remainingX <= 0) {
                    remainingX = 0;
                }
                velocityX = remainingX;
                int previousY = velocityY;
                int remainingY = previousY - dy;
                if (previousY * remainingY <= 0) {
                    remainingY = 0;
                }
                velocityY = remainingY;
                if (remainingX == 0 && remainingY == 0) {
                    final PointF scrollVector = computeScrollVector(targetPosition);
                    if (scrollVector != null && (scrollVector.x != 0 || scrollVector.y != 0)) {
                        // The direction is normalized to length 1. For example, (0, 3) becomes (0,
                        // 1), so velocityY is 10000 and action dy is 12000. At 160 dpi,
                        // time(10000) = ceil(10000*0.15625) = 1563, and the duration is
                        // (int)(1563*1.2) = 1875 ms.
                        final float length = (float) Math.sqrt(scrollVector.y * scrollVector.y + scrollVector.x * scrollVector.x);
                        // Normalizing writes into the returned PointF itself, which is then kept
                        // as targetVector.
                        final float xPosition = scrollVector.x /= length;
                        final float yPosition = scrollVector.y /= length;
                        targetVector = scrollVector;
                        velocityX = (int) (xPosition * 10000.0F);
                        velocityY = (int) (yPosition * 10000.0F);
                        int time = calculateTimeForDeceleration(10000);
                        action.dx = (int) (velocityX * 1.2F);
                        action.dy = (int) (velocityY * 1.2F);
                        action.duration = (int) (time * 1.2F);
                        action.interpolator = linearInterpolator;
                        action.update = true;
                    } else {
                        // no direction known: jump to the target position instead
                        action.jumpToPosition = targetPosition;
                        stop();
                    }
                }
            }
            // If a jump was applied and the scroller is still pending, another frame is posted to
            // keep going toward the view.
            boolean hadJumpTarget = action.jumpToPosition >= 0;
            action.apply(recyclerView);
            if (hadJumpTarget && pending) {
                running = true;
                recyclerView.mViewFlinger.postOnAnimation();
            }
        }
    }

    public final boolean isPending() {
        return pending;
    }

    /**
     * Returns the direction towards the target position, or null if the layout manager cannot
     * provide it.
     */
    public PointF computeScrollVector(int targetPosition) {
        final Object layoutManager = this.layoutManagerRef;
        // Only a layout manager implementing PointProvider gives a direction. Otherwise null leads
        // onAnimation to jump to the position.
        if (layoutManager instanceof PointProvider) {
            return ((PointProvider) layoutManager).pointAt(targetPosition);
        }
        return null;
    }

    /**
     * Fills in the decelerating action that brings the found target view into place.
     */
    public void computeActionForTarget(View view, ScrollAction outAction) {
        PointF vector = this.targetVector;
        int dx;
        // A positive vector component gives preference 1 (align end), a negative one -1 (align
        // start), and none 0 (only make visible).
        if (vector != null && vector.x != 0) {
            dx = vector.x > 0 ? 1 : -1;
        } else {
            dx = 0;
        }
        int snappedX = getHorizontalSnapDelta(view, dx);
        PointF vector2 = this.targetVector;
        int dy;
        if (vector2 != null && vector2.y != 0) {
            dy = vector2.y > 0 ? 1 : -1;
        } else {
            dy = 0;
        }
        int snappedY = getVerticalSnapDelta(view, dy);
        int totalSnap = (int) Math.sqrt(snappedY * snappedY + snappedX * snappedX);
        // Dividing by 0.3356 stretches the time for the decelerating curve. Example at 160 dpi: a
        // 300 px snap takes ceil(46.875) = 47, then ceil(47/0.3356) = 141 ms.
        int duration = (int) Math.ceil(calculateTimeForDeceleration(totalSnap) / 0.3356);
        // A zero snap distance gives duration 0, which leaves the action unchanged.
        if (duration > 0) {
            final int outRunDuration = duration;
            // Deltas are negated because the snap delta is how far the view must move, and the
            // scroll goes the opposite way.
            outAction.dx = -snappedX;
            outAction.dy = -snappedY;
            outAction.duration = outRunDuration;
            outAction.interpolator = decelerateInterpolator;
            outAction.update = true;
        }
    }

    public final void onChildAttachedToWindow(View view) {
        AdapterItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        if ((holder != null ? holder.getLayoutPosition() : -1) == targetPosition) {
            this.targetView = view;
        }
    }

    public int calculateTimeForDeceleration(int dx) {
        final float absDx = Math.abs(dx);
        if (!speedComputed) {
            speedPerPixel = calculateSpeedPerPixel(displayMetrics);
            speedComputed = true;
        }
        // Example: speedPerPixel 0.15625 and dx -400 give ceil(62.5) = 63 ms. The sign is ignored.
        return (int) Math.ceil(absDx * speedPerPixel);
    }

    public int getHorizontalSnapDelta(View view, int direction) {
        RecyclerLayoutManager layoutManager = this.layoutManagerRef;
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        ViewGroup.MarginLayoutParams mobileapp = (ItemLayoutParams2) view.getLayoutParams();
        // The view's extent includes its decor insets and margins. The bounds are the layout
        // manager's area inside its padding.
        return computeSnapDelta(view.getLeft() - ((ItemLayoutParams2) view.getLayoutParams()).decorInsets.left - mobileapp.leftMargin, view.getRight() + ((ItemLayoutParams2) view.getLayoutParams()).decorInsets.right + mobileapp.rightMargin, layoutManager.getPaddingLeft(), layoutManager.width - layoutManager.getPaddingRight(), direction);
     }

    public int getVerticalSnapDelta(View view, int direction) {
        RecyclerLayoutManager layoutManager = this.layoutManagerRef;
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        ViewGroup.MarginLayoutParams mobileapp = (ItemLayoutParams2) view.getLayoutParams();
        return computeSnapDelta(view.getTop() - ((ItemLayoutParams2) view.getLayoutParams()).decorInsets.top - mobileapp.topMargin, view.getBottom() + ((ItemLayoutParams2) view.getLayoutParams()).decorInsets.bottom + mobileapp.bottomMargin, layoutManager.getPaddingTop(), layoutManager.height - layoutManager.getPaddingBottom(), direction);
    }

    /**
     * Milliseconds needed to scroll one pixel.
     */
    public float calculateSpeedPerPixel(
            final DisplayMetrics displayMetrics) {
        // That is 25 ms per inch. At 160 dpi it gives 0.15625 ms per pixel.
        return 25.0F / displayMetrics.densityDpi;
    }

    /**
     * Attaches this scroller to the RecyclerView and its layout manager and starts scrolling.
     */
    public final void start(RecyclerView recyclerView, RecyclerLayoutManager layoutManager) {
        ScrollFlinger flinger = recyclerView.mViewFlinger;
        // Removes the flinger's pending callback and aborts its scroller before this scroller
        // takes over.
        flinger.host.removeCallbacks(flinger);
        flinger.scroller.abortAnimation();

        this.recyclerView = recyclerView;
        this.layoutManagerRef = layoutManager;
        int targetPosition = this.targetPosition;
        if (targetPosition != -1) {
            recyclerView.mState.targetPosition = targetPosition;
            pending = true;
            running = true;
            targetView = recyclerView.mLayout.findViewByPosition(targetPosition);
            this.recyclerView.mViewFlinger.postOnAnimation();
            return;
        }
        // Reached only with target -1. The references assigned above stay set.
        Preconditions.fail("Invalid target position");
    }

    /**
     * Returns the distance to scroll so that the view fits the bounds according to the snap
     * preference (-1: align start, 0: just make visible, 1: align end).
     */
    public static int computeSnapDelta(int viewStart, int viewEnd, int boundsStart, int boundsEnd, int pref) {
        // Example with view 100..300, bounds 0..250 and preference 0: dtStart is -100, not
        // positive, and dtEnd is -50, so the result is -50. Preference -1 gives -100 and
        // preference 1 gives -50.
        if (pref == -1) {
            return boundsStart - viewStart;
        } else if (pref == 0) {
            final int dtStart = boundsStart - viewStart;
            if (dtStart > 0) {
                return dtStart;
            }
            final int dtEnd = boundsEnd - viewEnd;
            if (dtEnd < 0) {
                return dtEnd;
            }
            return 0;
        } else if (pref == 1) {
            return boundsEnd - viewEnd;
        } else {
            Preconditions.fail("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
            return 0;
        }
    }

}
