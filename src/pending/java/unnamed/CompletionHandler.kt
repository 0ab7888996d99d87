package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * The project's channel (BaseHost.createChannel builds it): a kotlinx Channel with the capacity and
 * overflow policy asked for, plus the names the project's flow code uses for it: emit = send
 * (suspends while the buffer is full), complete = close (null for a normal end).
 */
open class CompletionHandler(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : Channel<Any?> by Channel(capacity, onBufferOverflow) {

    suspend fun emit(value: Any?) = send(value)

    fun complete(cause: Throwable?): Boolean = close(cause)
}
