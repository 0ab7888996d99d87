package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Frame timing settings read from a coroutine context. */
object FrameTiming {
    /** How much slower animations run in [context]: its MotionDurationScale, or 1 without one. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
