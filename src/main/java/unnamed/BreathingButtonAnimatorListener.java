/*
 * Feeds each animated float from a ValueAnimator into the button's pulse radius, then invalidates
 * the button so its next draw uses the new radius.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

public final class BreathingButtonAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final ExpandableBreathingButton button;

   public BreathingButtonAnimatorListener(ExpandableBreathingButton button) {
      this.button = button;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int flag = ExpandableBreathingButton.initialFlag;
      float radius = (Float) animator.getAnimatedValue();
      ExpandableBreathingButton button = this.button;
      button.pulseRadius = radius;
      // Without invalidate, the view keeps showing the old pulse until something else redraws it.
      button.invalidate();
   }
}
