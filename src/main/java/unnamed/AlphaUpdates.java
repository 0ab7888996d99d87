package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator listeners that copy the animated float value to a view's alpha.
 */
public final class AlphaUpdates {
    private AlphaUpdates() {
    }

    public static ValueAnimator.AnimatorUpdateListener forView(View view) {
        return animation -> view.setAlpha((Float) animation.getAnimatedValue());
    }
}
