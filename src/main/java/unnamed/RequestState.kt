package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A request whose result arrives later: callers await it until someone completes it.
 */
class RequestState {
    private val result = CompletableDeferred<Any?>()

    val isCompleted: Boolean get() = result.isCompleted

    /** Completes the request; only the first value counts. */
    fun complete(value: Any?): Boolean = result.complete(value)

    companion object {
        /** Suspends until the request is completed and returns its value. */
        @JvmStatic
        suspend fun await(state: RequestState): Any? = state.result.await()
    }
}
