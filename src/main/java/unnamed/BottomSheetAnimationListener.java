/*
 * Passes each animation frame's float value to the bottom sheet behavior's shape drawable as its
 * interpolation, and skips frames while the behavior has no drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
        super();
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Assumes an animator that produces Float values; any other value type fails this cast.
        float fraction = ((Float)animator.getAnimatedValue()).floatValue();
        ButtonShapeDrawable drawable = this.behavior.materialShapeDrawable;
        if(drawable != null) {
            drawable.setInterpolation(fraction);
        }
    }
}
