package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** Collecting a flow into a function object from a hand-written state machine (Runner kind 2). */
object SourceOps {
    /**
     * Hands each value of [source] to [action] (a compiled suspend function of the value) until
     * the flow completes: Unit now, or COROUTINE_SUSPENDED when [continuation] gets it later.
     */
    @JvmStatic
    fun sendTo(source: Flow<*>, action: TypedKeyBase, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val send = action as suspend (Any?) -> Any?
        val body: suspend () -> Any? = {
            source.collect { send(it) }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
