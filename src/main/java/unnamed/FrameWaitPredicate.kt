package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspending test the frame loop waits on while animations are off: the duration scale is
 * above zero again. Never suspends.
 */
class FrameWaitPredicate(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scale: Any?, continuation: Any?): Any? = (scale as Number).toFloat() > 0.0f
}
