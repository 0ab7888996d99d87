package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** Collects a kotlinx flow into a SuspendTransform (the project's form of a flow collector). */
suspend fun <T> Flow<T>.collect(collector: SuspendTransform) {
    collect(FlowCollector { value -> collector.emit(value) })
}

/** Collects the values sent to a channel (each received once, by one collector) into a SuspendTransform. */
suspend fun <T> ReceiveChannel<T>.collect(collector: SuspendTransform) {
    receiveAsFlow().collect(collector)
}
