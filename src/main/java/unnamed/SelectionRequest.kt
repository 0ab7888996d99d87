package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A selection toolbar request: published while shown, and [handler] completes when it is closed,
 * which ends the job awaiting it.
 */
class SelectionRequest {
    @JvmField
    val handler = CompletableDeferred<Unit>()

    fun close() {
        handler.complete(Unit)
    }
}
