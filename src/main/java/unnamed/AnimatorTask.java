package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast scroller of a RecyclerView: its scrollbar state (0 hidden, 1 visible, 2 dragging), the
 * sizes and thumb positions FastScrollerScrollListener works out, and the show/hide fade run by
 * showHideAnimator (animationState 0 out, 1 fading in, 2 in, 3 fading out). A visible bar hides
 * itself after a delay through the posted hide (DispatchRunnable6 kind 9).
 */
public final class AnimatorTask {
    public final RecyclerView recyclerView;
    public final View hostView;
    /** The smallest track, in pixels, that gets a scrollbar. */
    public final int threshold;
    public final ValueAnimator showHideAnimator;
    public final Runnable hideRunnable;
    public int verticalTrackSize;
    public int horizontalThumbSize;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbPosition;
    public int verticalThumbLength;
    public int horizontalThumbPosition;
    public int horizontalThumbLength;
    public int state;
    public byte animationState;

    public AnimatorTask(RecyclerView recyclerView, int threshold) {
        this.recyclerView = recyclerView;
        this.hostView = recyclerView;
        this.threshold = threshold;
        this.showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.showHideAnimator.addListener(new ViewAnimationListener4(this));
        this.showHideAnimator.addUpdateListener(animation -> this.hostView.invalidate());
        this.hideRunnable = new DispatchRunnable6(this, (byte) 9);
        // The tracks are the list's own height and width.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            this.verticalTrackSize = bottom - top;
            this.horizontalThumbSize = right - left;
        });
    }

    /** Moves to newState: hidden redraws without the bar, anything else fades it in; visible hides again after 1.5 s, leaving a drag after 1.2 s. */
    public void setState(int newState) {
        if (newState == 2 && this.state != 2) {
            // A drag keeps the bar up: the pending hide is dropped.
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        if (newState == 0) {
            this.hostView.invalidate();
        } else {
            show();
        }
        if (this.state == 2 && newState != 2) {
            resetHideDelay(1200);
        } else if (newState == 1) {
            resetHideDelay(1500);
        }
        this.state = newState;
    }

    /** Fades the bar in over 500 ms from where it is, unless it is in or fading in already. */
    public void show() {
        switch (this.animationState) {
            case 3:
                this.showHideAnimator.cancel();
                // fall through
            case 0:
                this.animationState = 1;
                this.showHideAnimator.setFloatValues(((Float) this.showHideAnimator.getAnimatedValue()).floatValue(), 1.0f);
                this.showHideAnimator.setDuration(500L);
                this.showHideAnimator.setStartDelay(0L);
                this.showHideAnimator.start();
                return;
            default:
                return;
        }
    }

    public void resetHideDelay(int delayMillis) {
        this.recyclerView.removeCallbacks(this.hideRunnable);
        this.recyclerView.postDelayed(this.hideRunnable, delayMillis);
    }
}
