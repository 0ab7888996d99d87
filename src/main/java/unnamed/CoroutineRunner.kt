package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class CoroutineRunner(
    val scope: RunnerOwner,
    val block: (Any?, Any?) -> Any?,
    var listener: RunnerListener
) {
    var running = false
    val lock = MultiRoleHolder(2.toByte())

    /**
     * Sets running for the whole scope; it is reset when the scope ends, also on an exception or
     * cancellation.
     */
    suspend fun runGuarded(originalBlock: (Any?, Any?) -> Any?) {
        running = true
        try {
            coroutineScope(
                Runner(this, originalBlock, null, 16.toByte()) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            running = false
        }
    }

    companion object {

        /** Runs block in a new coroutine on context and blocks the calling thread until it ends. */
        @JvmStatic
        fun runBlocking(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>): Any? =
            CoroutineBuilders.runBlocking(context, block)

        @JvmStatic
        fun clearCallbacks(e: MotionEventState) {
            val events = e.events
            val size = events.size
            // Clears every event; an empty list does nothing.
            for (i in 0 until size) {
                (events[i] as DelaySpec).consume()
            }
        }
    }
}
