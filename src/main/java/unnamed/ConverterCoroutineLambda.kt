package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The scroll-to-index step, started like a suspend lambda and also the continuation handed to
 * Transformable.getProperty (the scroll to an item, in continuation-passing form).
 * kind 0: scrolls target (a ScrollContainer, as ScrollToIndexAction launches it) to index through
 * its transformable; kind 1: only passes the scroll's result on to completion (the suspend call
 * suspend Transformable.invoke below).
 */
class ConverterCoroutine(
    private val target: Any?,
    private val index: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Continuation3<Any?>, Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        ConverterCoroutine(target, index, completion as Continuation<*>, kind).start()

    /** Runs the step: the suspension marker while the scroll is under way, else Unit. */
    fun start(): Any? {
        val result = (target as ScrollContainer).transformable.getProperty(index, this)
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    override fun resumeWith(result: Result<Any?>) {
        val done = completion ?: return
        // The launched step (kind 0) completes with Unit; the bridge (kind 1) hands the result on.
        done.resumeWith(if (kind.toInt() == 0) result.map { Unit } else result)
    }
}

/** Scrolls to the item at index, suspending until the scroll ends. */
suspend fun Transformable.invoke(index: Int): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val result = getProperty(index, ConverterCoroutine(null, index, continuation, 1))
    if (result === COROUTINE_SUSPENDED) result else Unit
}
