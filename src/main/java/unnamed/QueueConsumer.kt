package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands queued items one at a time to [action], in [scope]: offer queues an item and counts it in
 * [pending]; the first pending item starts the consumer (BackgroundTask kind 5), which drains one
 * item per pending count and stops when the count falls to 0.
 */
class QueueConsumer(
    @JvmField val scope: Any,
    @JvmField val action: Any,
) {
    @JvmField
    val queue: Any = EventQueue<Any?>()

    @JvmField
    val pending: Any = CounterHolder()

    @Suppress("UNCHECKED_CAST")
    fun offer(item: Any?) {
        (queue as EventQueue<Any?>).offer(item)
        if (((pending as CounterHolder).count as java.util.concurrent.atomic.AtomicInteger).getAndIncrement() == 0) {
            (scope as CoroutineScope).launch(block = BackgroundTask(this, 5.toByte()))
        }
    }
}
