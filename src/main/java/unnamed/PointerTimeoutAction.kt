/*
 * Waits for a first pointer down and, for touch or stylus, waits up to viewConfiguration.endTime
 * for further input on the Initial pass. If that wait times out, it launches FlagUpdateTask and
 * consumes the later up event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerTimeoutAction(
    private val scope: HasSupertype,
    private val holder: BusyStateHolder
) : suspend (CoroutineScopeRef) -> Unit {

    override suspend fun invoke(coroutineScopeRef: CoroutineScopeRef) {
        val flag = FlowFactory.of(false)
        val pointerScope = coroutineScopeRef as TimeoutPointerScope<*>
        val timeoutMillis = pointerScope.viewConfiguration.endTime
        val pass = EventPass.Initial
        val down = PointerGestures.awaitFirstDown(pointerScope)
        // Only touch (1) and stylus (3) pointers are handled
        if (down.type == 1 || down.type == 3) {
            try {
                pointerScope.withTimeout(timeoutMillis, PointerAwaitBlock(pass, null))
            } catch (e: PointerEventTimeoutCancellationException) {
                // UNDISPATCHED starts the task at once on this thread, before
                // waitForUpOrCancellation suspends.
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, FlagUpdateTask(flag, holder, null, 1), 1)
                PointerGestures.waitForUpOrCancellation(pointerScope, pass)?.consume()
            } finally {
                // Resets the flag however the wait ended, including cancellation.
                flag.updateState(null, false)
            }
        }
    }
}
