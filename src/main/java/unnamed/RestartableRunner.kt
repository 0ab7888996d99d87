package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs block with the value of inputs and restarts it whenever that value changes: inputs is read
 * again once per frame (16 ms) while block runs, and a changed value cancels the running block
 * (AnchoredDragFinishedSignal), waits for it and starts it again with the new value. Returns once
 * a run of block finishes.
 */
suspend fun restartable(inputs: Function0<Any?>, block: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val action = block as suspend (Any?) -> Unit
    try {
        coroutineScope {
            var latest = inputs.invoke()
            var running = launch(start = CoroutineStart.UNDISPATCHED) { action(latest) }
            while (!running.isCompleted) {
                delay(16L)
                val next = inputs.invoke()
                if (next != latest && !running.isCompleted) {
                    running.cancel(AnchoredDragFinishedSignal())
                    running.join()
                    latest = next
                    running = launch(start = CoroutineStart.UNDISPATCHED) { action(latest) }
                }
            }
        }
    } catch (finished: AnchoredDragFinishedSignal) {
        // A restart's cancellation reaching here only means the drag was taken over.
    }
}

object RestartableRunner {
    /** restartable for callers that pass their continuation explicitly. */
    @JvmStatic
    fun restartable(inputs: Function0<Any?>, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { unnamed.restartable(inputs, block) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
