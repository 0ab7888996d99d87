/*
 * Animator listener that, after a run that ends without being canceled, sets the owner's nudge
 * offset and restarts its nudge animation. The offset is 20 when show is true and 10 otherwise,
 * and nothing happens once the owner is destroyed or its binding is gone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Once set by a cancel it is never reset, so this listener never starts a nudge again.
     */
    public boolean canceled;
    public final WalkthroughFragment owner;
    public final boolean show;

    public VisibilityAnimatorListener(WalkthroughFragment walkthroughFragment, boolean z) {
        super();
        this.owner = walkthroughFragment;
        this.show = z;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Throws NullPointerException for a null animator before any state changes.
        animator.getClass();
        super.onAnimationCancel(animator);
        this.canceled = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        super.onAnimationEnd(animator);
        if (!this.canceled) {
            WalkthroughFragment walkthroughFragment = this.owner;
            // Skips the restart when the owner's view no longer exists, because
            // startNudgeAnimation would then have no binding to animate.
            if (!walkthroughFragment.isDestroyed && walkthroughFragment._binding != null) {
                // Example: show true gives 10 + 10 = 20, and false gives 0 + 10 = 10.
                walkthroughFragment.nudgeOffset = (this.show ? 10 : 0) + 10;
                walkthroughFragment.startNudgeAnimation();
                return;
            }
        }
    }
}
