/*
 * Immutable timing totals that can be combined pairwise.
 */
package unnamed;

public final class TimingSummary {
    public final long totalDuration;
    public final long maxDuration;
    public final boolean repeating;

    public TimingSummary(long j, long j2, boolean z) {
        this.totalDuration = j;
        this.maxDuration = j2;
        this.repeating = z;
    }

    /**
     * Adds the totals via PackedOffset.plus, keeps the larger max and ORs the repeating flags; for
     * example, max 40 and 60 gives 60, and false with true gives true.
     */
    public final TimingSummary merge(TimingSummary majorDimension) {
        return new TimingSummary(PackedOffset.plus(this.totalDuration, majorDimension.totalDuration), Math.max(this.maxDuration, majorDimension.maxDuration), this.repeating || majorDimension.repeating);
    }
}
