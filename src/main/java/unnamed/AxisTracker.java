package unnamed;

/**
 * Velocity samples along one axis: the last 20 (time, value) points, the oldest overwritten
 * first.
 */
public final class AxisTracker {
    public static final int HISTORY_SIZE = 20;
    public final long[] times = new long[HISTORY_SIZE];
    public final float[] values = new float[HISTORY_SIZE];
    /** Slot of the newest sample; -1 before the first. */
    public int index = -1;

    /** Records value as seen at timeMillis. */
    public final void update(float value, long timeMillis) {
        this.index = (this.index + 1) % HISTORY_SIZE;
        this.times[this.index] = timeMillis;
        this.values[this.index] = value;
    }
}
