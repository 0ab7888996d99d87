/*
 * Resets an ExpandableBreathingButton's animating flag to false once the animator it listens to
 * finishes; the stored mode byte picks a switch branch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

public final class BreathingAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableBreathingButton button;
    public final byte mode;

    public BreathingAnimatorListener(ExpandableBreathingButton button, byte b) {
        super();
        this.mode = b;
        this.button = button;
    }


    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte collapseMode = this.mode;
        ExpandableBreathingButton button = this.button;
        // Both branches do the same thing, so any mode byte, 0 or otherwise, ends with animating
        // false.
        switch (collapseMode) {
            case 0:
                button.animating = false;
                return;
            default:
                button.animating = false;
                return;
        }
    }
}
