package unnamed;

/**
 * The run attempt count of a work generation and the time it was first seen at that count: the
 * baseline its later start delays are counted from.
 */
public final class AttemptRecord {
    public final int attemptCount;
    public final long startTime;

    public AttemptRecord(int attemptCount, long startTime) {
        this.attemptCount = attemptCount;
        this.startTime = startTime;
    }
}
