package unnamed;

import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs a RecyclerView's flings and smooth scrolls frame by frame: each frame scrolls the list by
 * the scroller's progress and lets a running smooth scroller take its next step.
 */
public final class ScrollFlinger implements Runnable {
    /** A quintic ease-out, the default for flings and smooth scrolls. */
    public static final Interpolator QUINTIC = t -> {
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    };

    public final RecyclerView host;
    public OverScroller scroller;
    public Interpolator interpolator = QUINTIC;
    public int lastX;
    public int lastY;
    public boolean posted;
    public final int[] consumed = new int[2];

    public ScrollFlinger(RecyclerView host) {
        this.host = host;
        this.scroller = new OverScroller(host.getContext(), QUINTIC);
    }

    @Override
    public void run() {
        posted = false;
        RecyclerLayoutManager layout = host.mLayout;
        if (layout == null) {
            stop();
            return;
        }
        OverScroller scroller = this.scroller;
        int dx = 0;
        int dy = 0;
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            dx = x - lastX;
            dy = y - lastY;
            lastX = x;
            lastY = y;
            host.scrollStep(dx, dy, consumed);
        }
        PositionSmoothScroller smoothScroller = layout.smoothScroller;
        if (smoothScroller != null && smoothScroller.isPending() && smoothScroller.isRunning()) {
            smoothScroller.onAnimation(consumed[0], consumed[1]);
        }
        boolean hitEdge = (dx != 0 && consumed[0] == 0) || (dy != 0 && consumed[1] == 0);
        consumed[0] = 0;
        consumed[1] = 0;
        if (!scroller.isFinished() && !hitEdge) {
            postOnAnimation();
        } else {
            if (hitEdge) {
                scroller.abortAnimation();
            }
            if (smoothScroller != null && smoothScroller.isPending()) {
                smoothScroller.onAnimation(0, 0);
                if (smoothScroller.isPending()) {
                    postOnAnimation();
                    return;
                }
            }
            host.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /** Runs the next frame on the next animation tick (once, however often it is asked before). */
    public void postOnAnimation() {
        posted = true;
        host.removeCallbacks(this);
        host.postOnAnimation(this);
    }

    public void fling(int velocityX, int velocityY) {
        host.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
        lastX = 0;
        lastY = 0;
        if (interpolator != QUINTIC) {
            interpolator = QUINTIC;
            scroller = new OverScroller(host.getContext(), QUINTIC);
        }
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation();
    }

    /** Scrolls by (dx, dy) over duration ms; Integer.MIN_VALUE picks a duration from the distance. */
    public void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        if (duration == Integer.MIN_VALUE) {
            int distance = Math.max(Math.abs(dx), Math.abs(dy));
            int extent = Math.max(1, Math.abs(dx) > Math.abs(dy) ? host.getWidth() : host.getHeight());
            duration = Math.min((int) (((float) distance / extent + 1) * 300), 2000);
        }
        Interpolator wanted = interpolator != null ? interpolator : QUINTIC;
        if (this.interpolator != wanted) {
            this.interpolator = wanted;
            scroller = new OverScroller(host.getContext(), wanted);
        }
        lastX = 0;
        lastY = 0;
        host.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
        scroller.startScroll(0, 0, dx, dy, duration);
        postOnAnimation();
    }

    public void stop() {
        host.removeCallbacks(this);
        posted = false;
        scroller.abortAnimation();
    }
}
