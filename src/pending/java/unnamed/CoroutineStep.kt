/*
 * Runs one of two jobs by case. Case zero waits for the offset node's completion, then loops until
 * cancelled, refreshing its magnifier once per frame. Any other case loads a suspending action
 * from the dispatcher's store and executes it with a LoadWork.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CoroutineStep(
    private val target: Any,
    private val caseId: Byte,
) {
    suspend operator fun invoke() {
        if (caseId == 0.toByte()) {
            val node = target as OffsetNode
            node.completion?.await()
            // Runs until cancelled: while a magnifier is present, wait for a frame and refresh it.
            while (true) {
                if (node.magnifier != null) {
                    FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(FrameCallbacks(23), 1))
                    node.magnifier.let { opt ->
                        if (opt == null) return@let
                        (opt as MagnifierWrapper).updateMagnifier()
                    }
                }
                node.completion?.await()
            }
        } else {
            val dispatcher = target as WorkDispatcher
            val action = dispatcher.store.load() as SuspendingAction
            action.execute(LoadWork(dispatcher, 8))
        }
    }
}
