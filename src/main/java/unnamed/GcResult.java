package unnamed;

/**
 * What one garbage-collection pass of the local cache did: whether it ran at all (the cache may be
 * below its size threshold), how many sequence numbers it collected up to, and how many targets
 * and documents it removed.
 */
public final class GcResult {
    public static final GcResult SKIPPED = new GcResult(false, 0, 0, 0);

    public final boolean hasRun;
    public final int sequenceNumbersCollected;
    public final int targetsRemoved;
    public final int documentsRemoved;

    public GcResult(boolean hasRun, int sequenceNumbersCollected, int targetsRemoved, int documentsRemoved) {
        this.hasRun = hasRun;
        this.sequenceNumbersCollected = sequenceNumbersCollected;
        this.targetsRemoved = targetsRemoved;
        this.documentsRemoved = documentsRemoved;
    }
}
