/*
 * Wraps a delegate TimeInterpolator and mirrors its output, so a curve that rises from 0 to 1
 * falls from 1 to 0.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** An interpolator that, given a {@link #delegate} interpolator, computes "1 - delegate(input)". */
public final class InvertedInterpolator implements TimeInterpolator {

    public final TimeInterpolator delegate;

    public InvertedInterpolator(TimeInterpolator delegate) {
        this.delegate = delegate;
    }

    public static TimeInterpolator invertIf(
            boolean shouldInvert, TimeInterpolator interpolator) {
        return shouldInvert ? interpolator : new InvertedInterpolator(interpolator);
    }

    @Override
    public float getInterpolation(float input) {
        // A delegate value of 0.25 becomes 0.75; an overshoot to 1.1 gives -0.1, since nothing is
        // clamped.
        return 1 - delegate.getInterpolation(input);
    }
}
