/*
 * Runs a stored delegate against a collector, picking by the byte stateId how the delegate is cast
 * and how the collector is wrapped. execute starts run directly on the caller's continuation
 * without dispatching first. Each state except 3 hands the delegate a Collector2 tagged with its
 * own byte.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FlowCreator(private val delegate: Any, private val stateId: Byte) : SuspendingAction {
    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? =
        suspend { run(transform) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    private suspend fun run(collector: SuspendTransform) {
        when (stateId) {
            0b00000000.toByte() -> (delegate as Producer).execute(Collector2(collector, 0b00000000.toByte()))

            3.toByte() -> {
                val uri = CheckedCollector(collector, coroutineContext)
                try {
                    (delegate as suspend SuspendTransform.() -> Unit).invoke(uri)
                } finally {
                    // This is in finally, so the checked collector is released whether the block
                    // returns or throws.
                    uri.releaseIntercepted()
                }
            }

            0b00000010.toByte() -> (delegate as SuspendCallBridge).execute(Collector2(collector, 5.toByte()))

            1.toByte() -> (delegate as FlowCreator).execute(Collector2(collector, 0b00000010.toByte()))

            else -> (delegate as SuspendCallBridge).execute(Collector2(collector, 11))
        }
    }
}
