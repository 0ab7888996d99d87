package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow of events with no initial value: [publish] hands a value to every collector, and
 * the last [replay] values go to collectors that come later. [flow] is the read-only side, which
 * collects in the project's collector form (a SuspendTransform per value).
 */
class SharedFlowWrapper(replay: Int) {
    private val shared = MutableSharedFlow<Any?>(replay, 1, BufferOverflow.DROP_OLDEST)

    /** Publishes [value]; with DROP_OLDEST this never suspends and never fails. */
    fun publish(value: Any?): Boolean = shared.tryEmit(value)

    val flow: Flow = object : Flow {
        override fun collect(collector: SuspendTransform, continuation: Continuation3<*>): Any? {
            val block: suspend () -> Any? = {
                shared.collect { item ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        collector.transform(item, object : Continuation3<Any?> {
                            override val context: CoroutineContext get() = c.context
                            override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                        })
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): SuspendingAction =
            FlowFusion.fuse(this, context, capacity, onBufferOverflow)
    }
}
