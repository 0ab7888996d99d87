package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that hands each value to a [ValueSink]. */
class SinkCollector(private val sink: ValueSink, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.accept(value)
    }
}
