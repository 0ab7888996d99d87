/*
 * Eases an input from 0 to 1 with a quintic curve that starts fast and slows at the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
   public final byte type;

   @Override
   public final float getInterpolation(float input) {
      switch (this.type) {
         default:
            // Every type takes this branch. It computes (x - 1)^5 + 1, so 0 gives 0, 1 gives 1,
            // and 0.5 gives 1 - 0.03125 = 0.96875.
            input = input - 1.0F;
            return input * input * input * input * input + 1.0F;
      }
   }

   public QuinticEaseOutInterpolator(byte type) {
      super();
      this.type = type;
   }
}
