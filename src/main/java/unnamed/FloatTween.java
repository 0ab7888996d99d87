package unnamed;

/**
 * A tween over floats (Compose's FloatTweenSpec without a delay): the value moves from start to end
 * over duration milliseconds along easing. encode gives the duration in nanoseconds, evaluate the
 * value and inverseFloat the velocity at a play time.
 */
public final class FloatTween implements FloatConverter {
    public final int duration;
    public final CoroutineValue easing;

    public FloatTween(int duration, CoroutineValue easing) {
        this.duration = duration;
        this.easing = easing;
    }

    /** The play time in milliseconds, within [0, duration]. */
    private long clampPlayTime(long playTimeMillis) {
        return Math.max(0L, Math.min(playTimeMillis, this.duration));
    }

    private float valueAtMillis(long playTimeMillis, float start, float end) {
        long clamped = clampPlayTime(playTimeMillis);
        float fraction = this.duration == 0 ? 1.0f : (float) clamped / this.duration;
        float eased = this.easing.transform(Math.max(0.0f, Math.min(fraction, 1.0f)));
        return start + (end - start) * eased;
    }

    @Override
    public final float evaluate(long playTimeNanos, float start, float end, float startVelocity) {
        return valueAtMillis(playTimeNanos / 1000000L, start, end);
    }

    @Override
    public final long encode(float start, float end, float startVelocity) {
        return this.duration * 1000000L;
    }

    /** The velocity in units per second: the change over the last millisecond before the play time. */
    @Override
    public final float inverseFloat(long playTimeNanos, float start, float end, float startVelocity) {
        long playTimeMillis = clampPlayTime(playTimeNanos / 1000000L);
        if (playTimeMillis == 0L) {
            return startVelocity;
        }
        float before = valueAtMillis(playTimeMillis - 1, start, end);
        float now = valueAtMillis(playTimeMillis, start, end);
        return (now - before) * 1000.0f;
    }
}
