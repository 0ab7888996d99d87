package unnamed;

/**
 * A value seen at a time (timestamp) at some offset from a reference position;
 * CommonUtils.latestValueWithin picks the latest one whose offset lies in range.
 */
public final class TimedSample {
    public final float offset;
    public final long timestamp;
    public final Object value;

    public TimedSample(float offset, long timestamp, Object value) {
        this.offset = offset;
        this.timestamp = timestamp;
        this.value = value;
    }
}
