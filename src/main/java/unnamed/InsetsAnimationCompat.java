/*
 * Adapts a platform WindowInsetsAnimation to the AnimationState base: every getter and setFraction
 * forwards to the wrapped animation. The static helpers install a callback adapter on a view and
 * turn an animation's upper or lower bound into an OverlayState.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends AnimationState {
   public final WindowInsetsAnimation animation;

   public InsetsAnimationCompat(WindowInsetsAnimation animation) {
      // The base receives placeholder values, since the overrides below read everything from the
      // wrapped animation.
      super(0, null, 0L);
      this.animation = animation;
   }

   public static void setInsetsAnimationCallback(View view, WindowInsetsListenerBase listener) {
      // A null listener clears the view's callback instead of installing an adapter.
      view.setWindowInsetsAnimationCallback(listener != null ? new InsetsAnimationCallbackAdapter(listener) : null);
   }

   public static OverlayState getUpperBoundInsets(WindowInsetsAnimation.Bounds bounds) {
      return OverlayState.fromInsets(bounds.getUpperBound());
   }

   public static OverlayState getLowerBoundInsets(WindowInsetsAnimation.Bounds bounds) {
      return OverlayState.fromInsets(bounds.getLowerBound());
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }

   @Override
   public final float getAlpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final long getDurationMillis() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedFraction() {
      return this.animation.getInterpolatedFraction();
   }
}
