package unnamed;

/**
 * The pointer velocity tracker a drag keeps (ConnectionFailedAdapter kind 16): the latest
 * positions with their times, oldest overwritten first. A position is an Offset packed in a long
 * (x in the high 32 bits, y in the low 32 bits, both float bits).
 */
public final class VelocityTrackerImpl {
    /** Samples kept, as in Compose's tracker. */
    public static final int HISTORY_SIZE = 20;
    public final long[] times = new long[HISTORY_SIZE];
    public final float[] xs = new float[HISTORY_SIZE];
    public final float[] ys = new float[HISTORY_SIZE];
    /** Index of the newest sample. */
    public int index = -1;
    public int count;

    public final void addPosition(long timeMillis, long position) {
        this.index = (this.index + 1) % HISTORY_SIZE;
        this.times[this.index] = timeMillis;
        this.xs[this.index] = Float.intBitsToFloat((int) (position >> 32));
        this.ys[this.index] = Float.intBitsToFloat((int) (position & 0xffffffffL));
        if (this.count < HISTORY_SIZE) {
            this.count++;
        }
    }
}
