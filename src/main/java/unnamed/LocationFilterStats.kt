package unnamed

/**
 * Counts of one location filter run: fixes kept as good, kept as degraded, and those rejected,
 * by reason.
 */
class LocationFilterStats(
    @JvmField val goodCount: Long,
    @JvmField val degradedCount: Long,
    private val rejected: Map<RejectionReason, Long>,
) {
    /** How many fixes were rejected for reason; 0 when none were. */
    fun countFor(reason: RejectionReason): Long = rejected[reason] ?: 0L
}
