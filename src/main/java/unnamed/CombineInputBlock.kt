package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * Collects input [index] of a combine into [channel] as IndexedValue items. The last input to
 * finish closes the channel, which ends the combine's receive loop.
 */
class CombineInputBlock(
    private val flows: Array<FlowSource>,
    private val index: Int,
    private val activeInputs: AtomicInteger,
    private val channel: ChannelFactory.Port,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect(false, object : Collector2 {
                override suspend fun emit(value: Any?): Any? {
                    channel.send(IndexedValue(index, value))
                    // Lets the other inputs take turns with a fast one.
                    yield()
                    return Unit
                }
            })
        } finally {
            if (activeInputs.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
