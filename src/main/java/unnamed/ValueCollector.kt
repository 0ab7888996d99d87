package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The receiving end of a flow: each value is handed over with emit, which may suspend. */
interface ValueCollector : FlowCollector<Any?>

/**
 * emit for a caller that runs its own state machine and passes itself as the continuation:
 * returns the suspension marker while the collector is busy with the value.
 */
fun ValueCollector.emit(value: Any?, completion: Continuation<*>): Any? {
    val block: suspend () -> Unit = { emit(value) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
