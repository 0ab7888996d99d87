package unnamed

import android.view.Choreographer

/**
 * A frame callback in two roles. Posted to a Choreographer, it runs [target] (a Runnable) on the
 * frame. As the block of a frame clock's awaitFrame, it hands the frame time (nanoseconds) on to
 * [target] (a (Long) -> Any? block): in milliseconds for mode 1 (withFrameMillis), unchanged
 * otherwise.
 */
class FrameCallbackAdapter(private val target: Any, private val mode: Int) : Choreographer.FrameCallback, (Long) -> Any? {

    constructor(runnable: Runnable) : this(runnable, 0)

    override fun doFrame(frameTimeNanos: Long) {
        (target as Runnable).run()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? {
        val block = target as (Long) -> Any?
        return block(if (mode == 1) frameTimeNanos / 1_000_000L else frameTimeNanos)
    }
}
