package unnamed

/**
 * Write block recording that the region of a recorded track (by the uuid of [location]) was looked
 * up at [now] (epoch ms) without a result, so the backfill does not retry it at once. False when the
 * track is gone.
 */
class MarkCheckedTransaction(
    private val location: TrackLocation,
    private val now: Long,
) : (PresenterImpl) -> Any? {
    override fun invoke(transaction: PresenterImpl): Any? =
        SaveRegionTransaction(now, null, location).invoke(transaction)
}
