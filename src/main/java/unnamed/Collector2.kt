package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A flow collector: the upstream hands it each value in turn. Implementations override either
 * [emit] or [collect]; each one forwards to the other, so a caller may use whichever name it has.
 */
interface Collector2 {
    suspend fun emit(value: Any?): Any? {
        collect(value)
        return kotlin.Unit
    }

    suspend fun collect(value: Any?) {
        emit(value)
    }

    /** emit called from code that passes its continuation itself: COROUTINE_SUSPENDED or emit's result. */
    fun resolve(value: Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { emit(value) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
