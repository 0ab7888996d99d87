package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

/**
 * transformLatest over upstream: each upstream value runs block with the downstream collector, and
 * a newer value cancels the block still running for the one before (KeyedFlowCollector kind 0
 * cancels, joins and relaunches). The blocks emit through a channel, so values from the launched
 * blocks reach the collector in order.
 */
class LatestTransformFlow(
    private val upstream: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(Any?) -> Unit
) : Flow<Any?> {

    /** Runs the transform for one value into collector. */
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        collector.block(value)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        channelFlow<Any?> {
            val downstream = FlowCollector<Any?> { send(it) }
            upstream.collect(KeyedFlowCollector(ValueHolder7(), this, this@LatestTransformFlow, downstream, 0))
        }.collect(collector)
    }
}
