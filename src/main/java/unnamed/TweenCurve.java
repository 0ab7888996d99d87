package unnamed;

/**
 * The curve of a tween spec over animation vectors: after delayMillis it runs durationMillis from
 * the initial value to the target value, the time fraction mapped through the easing.
 */
public final class TweenCurve implements TimedTrackSource {
    public final int durationMillis;
    public final int delayMillis;
    public final LevelScope easing;

    public TweenCurve(int durationMillis, LevelScope easing) {
        this(durationMillis, 0, easing);
    }

    public TweenCurve(int durationMillis, int delayMillis, LevelScope easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final int getLeadMillis() {
        return delayMillis;
    }

    @Override
    public final int getSpanMillis() {
        return durationMillis;
    }

    // Play time in millis after the delay, kept within the run.
    private long clampedMillis(long playTimeNanos) {
        long millis = playTimeNanos / 1000000L - delayMillis;
        return Math.max(0L, Math.min(millis, durationMillis));
    }

    private AbstractTrack valueAtMillis(long millis, AbstractTrack initial, AbstractTrack target) {
        float fraction = durationMillis == 0 ? 1.0f : (float) millis / (float) durationMillis;
        fraction = easing.get(Math.max(0.0f, Math.min(fraction, 1.0f)));
        AbstractTrack result = initial.createDefault();
        int size = initial.getDefaultCount();
        for (int i = 0; i < size; i++) {
            float from = initial.getValueAt(i);
            result.setValueAt(i, from + (target.getValueAt(i) - from) * fraction);
        }
        return result;
    }

    @Override
    public final AbstractTrack createResult(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack initialVelocity) {
        return valueAtMillis(clampedMillis(playTimeNanos), initial, target);
    }

    /** The velocity per second, from the change over the last millisecond. */
    @Override
    public final AbstractTrack publicResult(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack initialVelocity) {
        long millis = clampedMillis(playTimeNanos);
        if (millis < 1L) {
            return initialVelocity;
        }
        AbstractTrack before = valueAtMillis(millis - 1L, initial, target);
        AbstractTrack now = valueAtMillis(millis, initial, target);
        AbstractTrack velocity = initial.createDefault();
        int size = initial.getDefaultCount();
        for (int i = 0; i < size; i++) {
            velocity.setValueAt(i, (now.getValueAt(i) - before.getValueAt(i)) * 1000.0f);
        }
        return velocity;
    }
}
