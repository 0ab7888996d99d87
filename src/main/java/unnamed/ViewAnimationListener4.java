/*
 * Animator listener whose behaviour is picked by type: types 0 and 1 drive a repeating upward
 * nudge of a WalkthroughFragment's done button, and any other type, as set by the AnimatorTask
 * constructor, updates that task's show or hide state when its animation ends. A cancel sets
 * cancelled on every type, and an end that follows a cancel does no work; only the AnimatorTask
 * branch resets the flag afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

public final class ViewAnimationListener4 extends AnimatorListenerAdapter {
    public final byte type;
    public boolean cancelled;
    /**
     * Holds a WalkthroughFragment for types 0 and 1 and an AnimatorTask otherwise; the casts in
     * onAnimationEnd rely on each constructor pairing them that way.
     */
    public final Object field;

    public ViewAnimationListener4(final AnimatorTask animatorTask) {
        this.type = 2;
        this.field = animatorTask;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // Types 0 and 1 also pass the cancel to the adapter's empty handler; all types end up
        // setting cancelled.
        switch (this.type) {
            default: {
                this.cancelled = true;
                return;
            }
            case 0: {
                animator.getClass();
                super.onAnimationCancel(animator);
                this.cancelled = true;
                return;
            }
            case 1: {
                animator.getClass();
                super.onAnimationCancel(animator);
                this.cancelled = true;
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final byte type = this.type;
        final Object field = this.field;
        switch (type) {
            case 1: {
                animator.getClass();
                super.onAnimationEnd(animator);
                if (this.cancelled) {
                    return;
                }
                final WalkthroughFragment walkthroughFragment = (WalkthroughFragment) field;
                // The nudge keeps going only while nudgeOffset is non-zero, the fragment is not
                // destroyed and its binding exists; setting nudgeOffset to 0 stops the loop at the
                // next end.
                if (walkthroughFragment.nudgeOffset != 0 && !walkthroughFragment.isDestroyed && walkthroughFragment._binding != null) {
                    walkthroughFragment.nudgeOffset = 10;
                    walkthroughFragment.startNudgeAnimation();
                }
                return;
            }
            case 0: {
                animator.getClass();
                super.onAnimationEnd(animator);
                if (this.cancelled) {
                    return;
                }
                final WalkthroughFragment walkthroughFragment = (WalkthroughFragment) field;
                final int nudgeOffset = walkthroughFragment.nudgeOffset;
                if (nudgeOffset == 0) {
                    return;
                }
                if (walkthroughFragment.isDestroyed) {
                    return;
                }
                if (walkthroughFragment._binding == null) {
                    return;
                }
                // The offset is reset to 10 before each leg, so the upward distance is the same
                // every cycle.
                walkthroughFragment.nudgeOffset = 10;
                if (walkthroughFragment.isDestroyed) {
                    return;
                }
                final ViewPropertyAnimator animate = ((WalkthroughFragment) field)._binding.doneButton.animate();
                final Context n = ((WalkthroughFragment) field).requireContext();
                final float nudgeOffset2 = ((WalkthroughFragment) field).nudgeOffset;
                // densityDpi / 160 converts the offset from dp to pixels, and -1 moves the view
                // up. At 480 dpi, an offset of 10 becomes 30 px upward over 900 ms. The new
                // listener has type 1, which calls startNudgeAnimation when it ends, so the cycle
                // repeats.
                animate.translationYBy(n.getResources().getDisplayMetrics().densityDpi / 160.0f * nudgeOffset2 * -1.0f).setDuration(900L).setInterpolator(new DecelerateInterpolator()).setListener(new ViewAnimationListener4((WalkthroughFragment) field, (byte) 1));
                return;
            }
            default: {
                final AnimatorTask animatorTask = (AnimatorTask) field;
                if (this.cancelled) {
                    this.cancelled = false;
                } else if (((Float) animatorTask.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    animatorTask.animationState = 0;
                    animatorTask.setState(0);
                } else {
                    animatorTask.animationState = 2;
                    animatorTask.hostView.invalidate();
                }
                return;
            }
        }
    }

    /**
     * Used for the nudge types 0 and 1; cancelled starts false by default.
     */
    public ViewAnimationListener4(WalkthroughFragment field, byte b) {
        this.type = b;
        this.field = field;
    }
}
