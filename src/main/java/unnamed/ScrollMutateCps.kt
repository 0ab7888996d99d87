package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ScrollableNode.mutateWith for [continuation], as SyncJobContinuation's state machine calls it:
 * runs [block] with the scroll scope under the scroll mutex at [priority], and returns
 * COROUTINE_SUSPENDED when it resumes [continuation] later.
 */
@Suppress("UNCHECKED_CAST")
fun ScrollableNode.mutate(priority: UserInputMode, block: PointerPositionJob, continuation: Continuation<*>): Any? {
    val node = this
    val step: suspend (Any?) -> Unit = { scope -> block.invoke(scope) }
    val body: suspend () -> Unit = { node.mutateWith(priority, step as Function2<*, *, *>) }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
