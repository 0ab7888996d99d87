package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Looks up the frame clock that a coroutine context carries. */
object FrameClocks {
    /** The context's [FrameDispatcher]; a context without one is an error. */
    @JvmStatic
    fun of(context: CoroutineContext): FrameDispatcher =
        context.fold<FrameDispatcher?>(null) { found, element -> found ?: (element as Any) as? FrameDispatcher }
            ?: throw IllegalStateException("No frame clock in this coroutine context; supply one with withContext.")
}

/** awaitFrame for coroutine bodies that pass their continuation: the block's result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun FrameDispatcher.withFrame(continuation: Continuation<*>, block: Function1<*, *>): Any? =
    suspend { awaitFrame(block as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
