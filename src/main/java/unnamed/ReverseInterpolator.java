/*
 * Plays an animation backwards: input 0 gives 1, input 0.25 gives 0.75 and input 1 gives 0.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ReverseInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float input) {
        return Math.abs(1.0f - input);
    }
}
