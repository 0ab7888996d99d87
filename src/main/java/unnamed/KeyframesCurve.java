package unnamed;

/**
 * The curve of a keyframes spec over animation vectors: after delayMillis it runs durationMillis
 * from the initial value through the keyframes (times in millis, sorted) to the target value. A
 * stretch is eased by the easing of the keyframe it starts from, linearly when there is none.
 */
public final class KeyframesCurve implements TimedTrackSource {
    public final int[] times;
    public final AbstractTrack[] values;
    public final LevelScope[] easings;
    public final int count;
    public final int durationMillis;
    public final int delayMillis;

    public KeyframesCurve(int[] times, AbstractTrack[] values, LevelScope[] easings, int count, int durationMillis, int delayMillis) {
        this.times = times;
        this.values = values;
        this.easings = easings;
        this.count = count;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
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
        for (int i = 0; i < count; i++) {
            if (times[i] == millis) {
                return values[i];
            }
        }
        if (millis >= durationMillis) {
            return target;
        }
        if (millis <= 0L) {
            return initial;
        }
        int startTime = 0;
        AbstractTrack startValue = initial;
        LevelScope easing = null;
        int endTime = durationMillis;
        AbstractTrack endValue = target;
        for (int i = 0; i < count; i++) {
            if (times[i] < millis) {
                startTime = times[i];
                startValue = values[i];
                easing = easings[i];
            } else {
                endTime = times[i];
                endValue = values[i];
                break;
            }
        }
        float fraction = (float) (millis - startTime) / (float) (endTime - startTime);
        if (easing != null) {
            fraction = easing.get(fraction);
        }
        AbstractTrack result = initial.createDefault();
        int size = initial.getDefaultCount();
        for (int i = 0; i < size; i++) {
            float from = startValue.getValueAt(i);
            result.setValueAt(i, from + (endValue.getValueAt(i) - from) * fraction);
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
