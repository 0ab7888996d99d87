package unnamed

class CoroutineBlock(val scope: MapViewComponents, val caseIndex: Byte) : suspend (Any?) -> Unit {
    /** The form Java launchers call; the completion they pass (null) is not kept. */
    constructor(scope: MapViewComponents, completion: Continuation3<Any?>?, caseIndex: Byte) : this(scope, caseIndex)

    // Launched with the coroutine scope as receiver, which the blocks don't read.
    override suspend fun invoke(receiver: Any?) {
        // Blocks 0 and 2 share one shape but read different hosts and pass handlers 0 and 1.
        when (caseIndex) {
            0.toByte() -> {
                scope.mapHost.mapStateHolder.delegate.execute(
                    ViewActionHandler(
                        scope,
                        0.toByte()
                    )
                )
                // Runs only after execute returns normally.
                Preconditions.verify()
            }

            // Odd indices rerun the preceding block whenever the lifecycle reaches STARTED
            1.toByte() -> scope.tileProvider.repeatOnLifecycleFor(
                state = LifecycleState.STARTED,
                block = CoroutineBlock(
                    scope,
                    0.toByte()
                )
            )

            2.toByte() -> {
                scope.eventSource.uiState.delegate.execute(
                    ViewActionHandler(
                        scope,
                        1.toByte()
                    )
                )
                Preconditions.verify()
            }

            3.toByte() -> scope.tileProvider.repeatOnLifecycleFor(
                state = LifecycleState.STARTED,
                block = CoroutineBlock(
                    scope,
                    2.toByte()
                )
            )

            // Unlike blocks 0 and 2, no verify call follows the collect.
            4.toByte() -> scope.settings.eventFlow.collect(ViewActionHandler(scope, 2.toByte()))
            else -> scope.tileProvider.repeatOnLifecycleFor(
                state = LifecycleState.STARTED,
                block = CoroutineBlock(
                    scope,
                    4.toByte()
                )
            )
        }
    }
}
