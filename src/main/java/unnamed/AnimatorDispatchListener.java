/*
 * Relays animator callbacks from a ShowHideDrawable to its ViewDrawableApplier listeners, and mode
 * picks which callback relays. Mode 0 calls applyTintState on each listener when an animation
 * starts. Mode 1 first passes the owner to hideWithoutAnimation when an animation ends, then calls
 * applyToDrawable on each listener. Both modes skip relaying when the owner's list is null or its
 * updatingAnimators flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {
    // 0 forwards animation starts to the owner's listeners, 1 forwards animation ends.
    public final byte mode;
    public final ShowHideDrawable owner;

    public AnimatorDispatchListener(ShowHideDrawable owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animation);
                ShowHideDrawable drawable = this.owner;
                ArrayList<ViewDrawableApplier> list = drawable.listeners;
                // A null list means there are no listeners, and while updatingAnimators is set any
                // start callback reaches no listener at all.
                if (list != null && !drawable.updatingAnimators) {
                    Iterator<ViewDrawableApplier> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().applyTintState(drawable);
                    }
                }
                return;
            // Any mode other than 0, including 1, only runs the adapter default for starts.
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animation);
                ShowHideDrawable drawable = this.owner;
                // Runs before the loop, so every listener sees the owner after
                // hideWithoutAnimation has acted on it.
                ShowHideDrawable.hideWithoutAnimation(drawable);
                ArrayList<ViewDrawableApplier> viewDrawableAppliers = drawable.listeners;
                if (viewDrawableAppliers != null && !drawable.updatingAnimators) {
                    for (ViewDrawableApplier viewDrawableApplier : viewDrawableAppliers) {
                        viewDrawableApplier.applyToDrawable(drawable);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
