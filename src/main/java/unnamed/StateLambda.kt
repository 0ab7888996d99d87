package unnamed

import kotlin.coroutines.Continuation

/**
 * Compiled suspend tests over a state value (value, continuation) -> Boolean, picked by [kind].
 * Kind 1: the state is WorkerState.ShutDown (a recomposer's join, Runner kind 25).
 */
class StateLambda(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, completion: Any?): Any? = when (kind.toInt()) {
        1 -> value === WorkerState.ShutDown
        else -> throw IllegalStateException("StateLambda has no kind $kind")
    }
}
