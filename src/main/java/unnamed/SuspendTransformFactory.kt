package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * suspendTransform(collector, kind): a kotlinx collector that converts each value as
 * CollectorWrapper's kind does (0 unwraps a DataStore state, 1 drops nulls, ...) before handing it
 * to [collector]; the flow operators of SuspendInvoker collect their upstream through it.
 */
fun suspendTransform(collector: FlowCollector<Any?>, kind: Byte): FlowCollector<Any?> {
    val downstream = object : Collector2 {
        override suspend fun emit(value: Any?): Any? {
            collector.emit(value)
            return Unit
        }
    }
    val converter = CollectorWrapper(downstream, kind)
    return FlowCollector { value -> converter.collect(value) }
}
