package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Flow collection for coroutine bodies that pass their continuation explicitly. */
object FlowCollectors {
    /**
     * Collects flow, running block (a suspending step: value and continuation in) for each value;
     * a new value cancels the step still running for the one before. Returns Unit or
     * COROUTINE_SUSPENDED.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatestOf(flow: Any?, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val step = block as suspend (Any?) -> Unit
        return suspend { (flow as Flow<Any?>).collectLatest(step) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
