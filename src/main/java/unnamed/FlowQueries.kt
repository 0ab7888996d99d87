package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow queries for coroutine bodies that pass their continuation explicitly. */
object FlowQueries {
    /**
     * The first value of flow that predicate (a suspending test: value and continuation in,
     * Boolean out) accepts, or COROUTINE_SUSPENDED until one arrives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun firstMatching(flow: Any?, predicate: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val test = predicate as suspend (Any?) -> Boolean
        return suspend { (flow as Flow<Any?>).first(test) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
