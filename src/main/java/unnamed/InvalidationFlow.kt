package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The invalidation tracker's table versions as a hot flow: one counter per table id, raised each
 * time the table is found changed. An observer compares versions to tell which tables changed
 * since its last look; collecting never ends.
 */
class InvalidationFlow(tableCount: Int) {
    private val versions = MutableStateFlow(IntArray(tableCount))

    /** Raises the version of every id in ids (a refresh that found those tables changed). */
    fun invalidate(ids: Set<Int>) {
        if (ids.isEmpty()) return
        versions.update { old -> IntArray(old.size) { id -> if (id in ids) old[id] + 1 else old[id] } }
    }

    /** collect for a hand-written state machine: COROUTINE_SUSPENDED, or the failure thrown. */
    fun collect(collector: FlowCollector<IntArray>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { versions.collect(collector) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
