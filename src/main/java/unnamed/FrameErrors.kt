package unnamed

import java.util.concurrent.CancellationException

/** Errors of the frame loops. */
object FrameErrors {
    /**
     * An infinite-animation policy in the context (as tests install) stops the infinite frame loop:
     * the loop's coroutine ends by cancellation, not by a failure.
     */
    @JvmStatic
    fun reportNestedFrame(): Nothing =
        throw CancellationException("Infinite animations are stopped by the InfiniteAnimationPolicy in this context")
}
