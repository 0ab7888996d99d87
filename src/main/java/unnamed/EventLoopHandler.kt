package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands the events queued for [target] to [onEvent] one at a time, each with an outer and an inner
 * size (6 and 1 units, converted by [units]). start runs the loop (BackgroundTask kind 3) in a
 * scope; [current] is the running loop and is cleared when it ends.
 */
class EventLoopHandler(
    @JvmField val target: Any?,
    @JvmField val units: Units,
    private val onEvent: (Any?, Any?, Float, Float) -> Unit,
) {
    @JvmField
    val events = EventQueue<Any?>()

    @JvmField
    var current: Job? = null

    /** Converts a size in units to pixels. */
    class Units(private val pixelsPerUnit: Float) {
        fun scale(value: Float): Float = value * pixelsPerUnit
    }

    fun post(event: Any?) {
        events.offer(event)
    }

    fun handle(target: Any?, event: Any?, outer: Float, inner: Float) {
        onEvent(target, event, outer, inner)
    }

    /** Starts the loop unless one is running. */
    fun start(scope: CoroutineScope) {
        if (current == null) {
            current = scope.launch(block = BackgroundTask(this, 3.toByte()))
        }
    }
}
