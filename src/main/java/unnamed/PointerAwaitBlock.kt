package unnamed

/**
 * The timed part of a press: waits in pass until the press is released or cancelled (see
 * PointerGestures.waitForUpOrCancellation).
 */
internal class PointerAwaitBlock(
    private val pass: EventPass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
) : suspend (PointerHandlerScope) -> DelaySpec? {
    // Run by TimeoutPointerScope.withTimeout, whose block receives that scope itself.
    override suspend fun invoke(scope: PointerHandlerScope): DelaySpec? =
        PointerGestures.waitForUpOrCancellation(scope as TimeoutPointerScope<*>, pass)
}
