package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends event to a sink that is an event channel, suspending while the channel is full.
 */
suspend fun EventSink.send(event: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as SendChannel<Any?>).send(event)
}
