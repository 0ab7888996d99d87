package unnamed

/**
 * The timed part of a press: waits in pass until the press is released or cancelled (see
 * PointerGestures.waitForUpOrCancellation).
 */
internal class PointerAwaitBlock(
    private val pass: EventPass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
) : suspend (TimeoutPointerScope<*>) -> DelaySpec? {
    override suspend fun invoke(scope: TimeoutPointerScope<*>): DelaySpec? =
        PointerGestures.waitForUpOrCancellation(scope, pass)
}
