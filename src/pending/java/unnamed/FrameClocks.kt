package unnamed

import kotlin.coroutines.CoroutineContext

/** Looks up the frame clock that a coroutine context carries. */
object FrameClocks {
    /** The context's [FrameDispatcher]; a context without one is an error. */
    @JvmStatic
    fun of(context: CoroutineContext): FrameDispatcher =
        context.fold<FrameDispatcher?>(null) { found, element -> found ?: (element as Any) as? FrameDispatcher }
            ?: throw IllegalStateException("No frame clock in this coroutine context; supply one with withContext.")
}
