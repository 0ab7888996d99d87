package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SuspendInvoker(delegate: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    private val delegate: Flow<Any?> = delegate

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 selects transform 0; every other kind value, not only 1, selects transform 1.
        when (kind) {
            0.toByte() -> {
                delegate.collect(suspendTransform(collector, 0.toByte()))
            }
            else -> {
                delegate.collect(suspendTransform(collector, 1.toByte()))
            }
        }
    }
}
