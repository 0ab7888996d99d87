package unnamed;

import android.animation.TimeInterpolator;

/**
 * The timing of one animated property: start delay, duration, interpolator and repeat settings.
 */
public final class TimingSpec {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingSpec)) {
            return false;
        }
        TimingSpec other = (TimingSpec) obj;
        return this.delay == other.delay && this.duration == other.duration && this.repeatCount == other.repeatCount && this.repeatMode == other.repeatMode && classOf(this.interpolator) == classOf(other.interpolator);
    }

    // Interpolators are compared by class, as inflating the same resource twice gives two instances.
    public static Class classOf(TimeInterpolator interpolator) {
        return interpolator == null ? null : interpolator.getClass();
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.delay, this.duration, classOf(this.interpolator), this.repeatCount, this.repeatMode);
    }
}
