package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Terminal operators on kotlinx flows in the form hand-written state machines call them: the
 * caller's continuation is passed last, and the result is the value or COROUTINE_SUSPENDED (the
 * continuation then receives it).
 */
object FlowUtils {

    /** The first value [flow] emits, or null when it completes without one. */
    @JvmStatic
    fun firstOrNull(flow: Flow<*>, continuation: Continuation<*>): Any? {
        val read: suspend () -> Any? = { flow.firstOrNull() }
        @Suppress("UNCHECKED_CAST")
        return read.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Hands every value of [flow] to [collector] until the flow completes. */
    @JvmStatic
    fun collect(flow: Flow<*>, collector: Collector2, continuation: Continuation<*>): Any? {
        val run: suspend () -> Unit = { flow.collect { value -> collector.emit(value) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
