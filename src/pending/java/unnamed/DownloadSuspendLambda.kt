/*
 * Suspend pointer handlers that cast their CoroutineScopeRef to TimeoutPointerScope. The first
 * waits for a first down and hands it, with its collaborators, to PressGestures.handlePress. The
 * second launches a gate job, consumes the down and launches the press handler if one was given.
 * It then waits for an up or a cancellation and launches a ToggleSuspendLambda in either case,
 * calling onRelease only on an up.
 */
package unnamed

class DownloadSuspendLambda(
    private val scope: ApplicationScope,
    private val repository: Repository2,
    private val dispatcher: Dispatcher2,
    private val channel: Channel,
    private val dispatchLambda: DispatchLambda2
) : suspend (CoroutineScopeRef) -> Unit {

    override suspend fun invoke(pointerScope: CoroutineScopeRef) {
        // The cast throws ClassCastException if the given scope is not a TimeoutPointerScope.
        val down = PointerGestures.awaitFirstDown(pointerScope as TimeoutPointerScope<*>, false, EventPass.Initial)

        PressGestures.handlePress(
            pointerScope, down, scope, repository, dispatcher, channel, dispatchLambda
        )
    }
}

class DownloadSuspendLambdaKind1(
    private val scope: HasSupertype,
    private val pressHandler: PressHandler,
    private val onRelease: LazyFunctionAdapter,
    private val pressScope: CoroutineScopeHolder
) : suspend (CoroutineScopeRef) -> Unit {

    override suspend fun invoke(pointerScope: CoroutineScopeRef) {
        // Started undispatched so it runs on the caller's thread right away
        val gate = CoroutineLauncher.launch(
            scope, null, StartMode.UNDISPATCHED,
            FetchTask(pressScope, null, 0), 1
        )

        val down = PointerGestures.awaitFirstDown(pointerScope as TimeoutPointerScope<*>)
        down.consume()

        // Only launched when a press handler other than the no-op one was given
        if (pressHandler !== noOpPressHandler) {
            // Gate is passed to this launch and to both toggle launches below.
            launchAfter(scope, gate, CoroutineBody(pressHandler, pressScope, down, null, 18))
        }

        val up = PointerGestures.waitForUpOrCancellation(pointerScope as TimeoutPointerScope<*>, EventPass.Main)

        if (up == null) {
            // Gesture ended without an up event
            launchAfter(scope, gate, ToggleSuspendLambda(pressScope, null, 0))
        } else {
            up.consume()
            // The last argument is 1 here and 0 on the path with no up event.
            launchAfter(scope, gate, ToggleSuspendLambda(pressScope, null, 1))
            onRelease.invoke(PackedOffset(up.position))
        }
    }

}
