package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A one-time completion signal: finish marks it done and wakes every awaiter. */
class Finisher {
    private val done = CompletableDeferred<Unit>()

    val isFinished: Boolean
        get() = done.isCompleted

    fun finish() {
        done.complete(Unit)
    }

    suspend fun await() {
        done.await()
    }
}
