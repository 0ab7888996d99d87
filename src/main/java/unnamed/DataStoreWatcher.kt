package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A channel flow: every collection runs [block] in a producer scope in [context], and what it sends
 * reaches the collector through a channel of [capacity] with the [onBufferOverflow] policy.
 */
class DataStoreWatcher(
    private val block: suspend ProducerScope<Any?>.() -> Unit,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow
) : Flow {

    override fun collect(collector: SuspendTransform, continuation: Continuation3<*>): Any? {
        val source = channelFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
        val run: suspend () -> Unit = { source.collect { value -> collector.emit(value) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): SuspendingAction =
        FlowFusion.fuse(this, context, capacity, onBufferOverflow)
}
