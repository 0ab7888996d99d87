package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A data store's write queue (ChannelHolder2.actor). Updates are sent into channel, and counter
 * counts the ones not yet handled: the sender that raises it from 0 launches the consumer
 * (ActorBlock kind 5) in scope, which hands the updates to the store one at a time until the
 * count is back to 0. When the scope's job ends, onComplete hears the cause, the channel closes
 * and every update still queued fails with that cause.
 */
class DataStoreActor(
    @JvmField val scope: ContextScope,
    @JvmField val store: ChannelHolder2,
    onComplete: (Throwable?) -> Any?,
) {
    @JvmField
    val channel = CompletionHandler(Channel.UNLIMITED)

    @JvmField
    val counter = AtomicInteger(0)

    init {
        scope.supertype[Job]?.invokeOnCompletion { ex ->
            onComplete(ex)
            channel.close(ex)
            while (true) {
                val update = channel.tryReceive().getOrNull() as DataStoreUpdate? ?: break
                update.ack.completeExceptionally(
                    ex ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
            }
        }
    }

    /** Hands one queued update to the store. */
    suspend fun consume(message: Any?) {
        store.handleUpdate(message as DataStoreUpdate)
    }
}
