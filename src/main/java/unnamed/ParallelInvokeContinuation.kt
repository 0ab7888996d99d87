/*
 * Runs one task from a shared array with a collector tagged by its index. The shared counter lets
 * whichever task finishes last, normally or by exception, complete the handler with null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelInvokeContinuation(
    private val tasks: Array<out SuspendingAction>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: CompletionHandler
) {
    suspend fun run() {
        try {
            tasks[index].execute(ThrottledCollector(completion, index))
        } finally {
            // The last task to finish completes the handler.
            if (remaining.decrementAndGet() == 0) {
                completion.complete(null)
            }
        }
    }
}
