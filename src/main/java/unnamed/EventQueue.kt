package unnamed

import kotlinx.coroutines.channels.Channel

/** An unbounded first-in first-out queue; next waits until an item is there. */
class EventQueue<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    fun offer(item: T) {
        channel.trySend(item).getOrThrow()
    }

    suspend fun next(): T = channel.receive()
}
