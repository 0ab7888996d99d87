package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Buffering of a shared project flow (a SuspendingAction): the values are collected in context into
 * a buffer of capacity with the given overflow policy, and the collector takes them from there.
 */
object FlowFusion {
    /** Capacity the caller leaves to the operator; a buffer then gets the default size. */
    private const val OPTIONAL_CHANNEL = -3

    @JvmStatic
    fun fuse(flow: SuspendingAction, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): SuspendingAction {
        // A rendezvous that suspends adds nothing to a shared flow, whatever the context.
        if ((capacity == Channel.RENDEZVOUS || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow
        }
        val size = if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        val source: Flow<Any?> = flow { flow.execute(CollectorTransform(this)) }
        return BufferedAction(source.buffer(size, onBufferOverflow).flowOn(context))
    }

    /** Hands each value of a project flow to a kotlinx collector. */
    private class CollectorTransform(private val collector: FlowCollector<Any?>) : SuspendTransform {
        override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
            val emit: suspend () -> Unit = { collector.emit(value) }
            @Suppress("UNCHECKED_CAST")
            return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }

    /** The buffered kotlinx flow seen as a project flow again. */
    private class BufferedAction(private val source: Flow<Any?>) : SuspendingAction {
        override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
            val run: suspend () -> Unit = { source.collect { value -> transform.emit(value) } }
            @Suppress("UNCHECKED_CAST")
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
