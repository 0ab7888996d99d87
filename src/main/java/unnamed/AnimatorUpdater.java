/*
 * Applies each animation frame's value to the target bar's snackbar view, choosing the property by
 * kind: 0 sets alpha, 1 sets both scales to the same float, and every other kind sets vertical
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the view property that each update writes; 2 and any unlisted value behave the same.
     */
    public final byte kind;
    public final TransientBottomBar target;

    public AnimatorUpdater(TransientBottomBar target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte kind = this.kind;
        TransientBottomBar target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 need an animator that yields Float values, or the cast throws
                // ClassCastException.
                target.snackbarView.setAlpha((Float) animator.getAnimatedValue());
                return;
            case 1: {
                float floatValue = (Float) animator.getAnimatedValue();
                View view = target.snackbarView;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            }
            case 2: {
                // Kinds 2 and above need Integer values; for example, 48 moves the view 48 pixels
                // down from its layout position.
                int intValue = (Integer) animator.getAnimatedValue();
                target.snackbarView.setTranslationY(intValue);
                return;
            }
            default: {
                int intValue = (Integer) animator.getAnimatedValue();
                target.snackbarView.setTranslationY(intValue);
                return;
            }
        }
    }
}
