package unnamed

/**
 * The fling step of a scrollable node: flings with the given packed velocity and returns the
 * velocity left over.
 */
class PageLoadCoroutine(
    private val node: ScrollableNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
) : suspend (Long) -> VelocityValue {
    override suspend fun invoke(velocity: Long): VelocityValue = node.performFling(velocity)
}
