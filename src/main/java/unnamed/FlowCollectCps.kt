package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Flow.collect into a SuspendTransform in the form compiled state machines call it: collects for
 * [continuation] and returns COROUTINE_SUSPENDED when it resumes [continuation] later.
 */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: SuspendTransform, continuation: Continuation<*>): Any? {
    val flow = this
    val run: suspend () -> Unit = { flow.collect(collector) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
