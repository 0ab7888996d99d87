/*
 * Clears an ActionBarOverlayLayout's i field and fling flag when its animator is cancelled or
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Resets the layout's i and mAnimatingForFling fields whenever an animation stops.
 */
public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    public final ActionBarOverlayLayout layout;

    public OverlayAnimatorListener(ActionBarOverlayLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The framework calls onAnimationEnd after a cancel as well, so this reset then runs twice
        // with identical values.
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;actionBarOverlayLayout.i = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;actionBarOverlayLayout.i = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
    }
}
