package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow: it always holds a value, and collecting it hands the current value and then every
 * new distinct value to the collector. StateConstants.nullState given as the value stands for null.
 * The state itself is kept by a kotlinx MutableStateFlow.
 */
class MutableState(initial: Any?) : SuspendingAction, DataFlow {
    private val flow = MutableStateFlow(unbox(initial))

    var value: Any?
        get() = flow.value
        set(value) {
            flow.value = unbox(value)
        }

    /** How many collectors the state has now, as a state flow (sharing starts and stops on it). */
    fun subscriberCount(): kotlinx.coroutines.flow.StateFlow<Int> = flow.subscriptionCount

    /** Sets value to update only while it still equals expect; true when it did. */
    fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(unbox(expect), unbox(update))

    /**
     * Sets value to update. A null expected sets it in any case; otherwise only while the value
     * equals expected. Returns whether the value was set.
     */
    fun updateState(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            flow.value = unbox(update)
            return true
        }
        return flow.compareAndSet(unbox(expected), unbox(update))
    }

    fun update(expected: Any?, update: Any?): Boolean = updateState(expected, update)

    /** Sets value to [value] whatever it holds now. */
    fun update(value: Any?) {
        this.value = value
    }

    fun setValue(expected: Any?, update: Any?): Boolean = updateState(expected, update)

    fun setState(expected: Any?, update: Any?): Boolean = updateState(expected, update)

    /** Resets the value to null; a non-null expected does so only while the value equals it. */
    fun clear(expected: Any?): Boolean = updateState(expected, null)

    /** The same collection as execute, for callers that hold the state as a DataFlow. */
    override fun collect(collector: Collector2, continuation: Continuation3<*>): Any? = execute(collector, continuation)

    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
        val block: suspend () -> Any? = {
            flow.collect { item ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    transform.transform(item, object : Continuation3<Any?> {
                        override val context: CoroutineContext get() = c.context
                        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                    })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    override fun toString(): String = "MutableState(value=" + flow.value + ")"

    private companion object {
        fun unbox(value: Any?): Any? = if (value === StateConstants.nullState) null else value
    }
}
