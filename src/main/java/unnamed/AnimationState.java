/*
 * Holds an animation's fixed timing (an int, an optional interpolator and a nanosecond delay)
 * together with a mutable progress fraction and alpha that callers update as it runs.
 * getInterpolatedFraction maps the stored fraction through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationState {

    public final int durationMillis;

    public final Interpolator interpolator;

    public final long delayNanos;

    /**
     * Raw progress, written only through setFraction; no range is enforced here.
     */
    public float fraction;

    public float alpha = 1f;

    public AnimationState(int durationMillis, Interpolator interpolator, long delayNanos) {
        this.durationMillis = durationMillis;
        this.interpolator = interpolator;
        this.delayNanos = delayNanos;
    }

    public long getDurationMillis() {
        return delayNanos;
    }

    /** The first constructor argument: the window inset types the animation moves. */
    public int getTypeMask() {
        return durationMillis;
    }

    /** How opaque the animating windows are, from 0 (transparent) to 1 (opaque). */
    public float getAlpha() {
        return alpha;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /**
     * With a null interpolator the raw fraction comes back unchanged, so 0.5 stays 0.5.
     */
    public float getInterpolatedFraction() {
        float f = fraction;
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public long getDelayNanos() {
        return delayNanos;
    }

    /**
     * Fixed at 1, whatever fraction is stored.
     */
    public float getTargetFraction() {
        return 1f;
    }

}
