package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationState {

    public final int durationMillis;

    public final Interpolator interpolator;

    public final long delayNanos;

    public float fraction;

    public AnimationState(int durationMillis, Interpolator interpolator, long delayNanos) {
        this.durationMillis = durationMillis;
        this.interpolator = interpolator;
        this.delayNanos = delayNanos;
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        float f = fraction;
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public long getDelayNanos() {
        return delayNanos;
    }

    public float getTargetFraction() {
        return 1f;
    }

}
