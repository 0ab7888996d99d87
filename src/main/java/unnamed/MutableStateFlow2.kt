package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * A writable shared flow (the MutableSharedFlow role) over [BufferedSharedFlow]: read-only views
 * such as RegionStateFlowHolder collect it, and producers emit into it as a FlowCollector.
 */
class MutableStateFlow2(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : BufferedSharedFlow(replay, extraBufferCapacity, onBufferOverflow), MutableValueStream, FlowCollector<Any?> {

    /** Emits [value]; while the buffer is full under the SUSPEND policy, waits for collectors to take values. */
    override suspend fun emit(value: Any?) {
        while (!emitValue(value)) {
            yield()
        }
    }
}
