/*
 * Animator listener that fades in a snackbar's content when its owner animates in, and stops the
 * owner's timeout when the animation ends. With mode 0, the message view, and the action view if
 * it is visible, go from transparent to opaque. The fade is delayed so that it ends together with
 * the longer duration. The end callback calls owner.cancelTimeout() whatever the mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public final TransientBottomBar owner;
    /**
     * Selects the start behaviour: only 0 runs the fade, and any other value falls through to the
     * adapter's own start handling.
     */
    public final byte mode;

    public SnackbarFadeInListener(TransientBottomBar owner, byte b) {
        super();
        this.mode = b;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0: {
                TransientBottomBar owner = this.owner;
                SnackbarContentLayout contentLayout = owner.contentLayout;
                int n = owner.longDuration;
                int n2 = owner.mediumDuration;
                // Fade the content in after the remaining part of the slide-in
                contentLayout.messageView.setAlpha(0.0f);
                ViewPropertyAnimator viewPropertyAnimator = contentLayout.messageView.animate();
                long l = n2;
                // The start delay is long minus medium, so the fade of medium length finishes when
                // the long duration ends: with 250 and 180 the fade starts at 70 ms and ends at
                // 250 ms.
                viewPropertyAnimator.alpha(1.0f).setDuration(l).setInterpolator(contentLayout.contentInterpolator).setStartDelay(n - n2).start();
                // 0 is View.VISIBLE, so actionView is faded only while it is shown.
                if (contentLayout.actionView.getVisibility() == 0) {
                    contentLayout.actionView.setAlpha(0.0f);
                    contentLayout.actionView.animate().alpha(1.0f).setDuration(l).setInterpolator(contentLayout.contentInterpolator).setStartDelay(n - n2).start();
                }
                // Returning here skips the super call, which only the default branch reaches.
                return;
            }
            default: 
        }
        super.onAnimationStart(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both branches make the same call, so the end behaviour does not depend on mode.
        switch (this.mode) {
            case 0: {
                this.owner.cancelTimeout();
                return;
            }
            default:
                this.owner.cancelTimeout();
        }
    }
}
