/*
 * Routes fling velocity and scroll deltas to a shared ScrollableNode, but only while enabled is
 * true. When it is false, both methods report nothing consumed.
 */
package unnamed

class DelayAdjuster(
    val sharedState: ScrollableNode,
    var enabled: Boolean) : Executor2 {
    override suspend fun defaultWithContext(
        consumedVelocity: Long,
        available: Long,
    ): VelocityValue {
        var consumed = 0L
        if (enabled) {
            // consumed stays 0 while a fling is already in flight, so performFling is skipped and
            // only available feeds the subtract below.
            if (!sharedState.inFlight) {
                consumed = sharedState.performFling(available).value
            }
            consumed = VelocityValue.subtract(available, consumed)
        }
        return VelocityValue(consumed)
    }

    override fun computeLong(
        source: Int,
        consumed: Long,
        available: Long,
    ): Long {
        // A scroll delta is handled only while enabled and isActive() is false; otherwise zero is
        // consumed.
        if (enabled && !sharedState.scrollState.isActive()) {
            // The delta is cut to its main-axis component and passed through applyReverse before
            // and after applyFriction, then turned back into an offset by toOffset.
            val scrollableAvailable = sharedState.applyReverse(
                sharedState.mainAxisComponent(
                    available
                )
            )
            val scrollableConsumed = sharedState.applyReverse(
                sharedState.scrollState.applyFriction(scrollableAvailable)
            )
            return sharedState
                .toOffset(scrollableConsumed)
        }
        return 0L
    }

}
