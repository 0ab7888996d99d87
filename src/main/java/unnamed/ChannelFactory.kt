package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/** Makes channels whose receiving side is a [ReceivePort]. */
object ChannelFactory {
    /**
     * A channel of [capacity] with defaults picked by [mask]: bit 1 takes a rendezvous channel,
     * bit 2 (or a null [onBufferOverflow]) makes senders suspend when the buffer is full.
     */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): Port {
        val size = if (mask and 1 != 0) Channel.RENDEZVOUS else capacity
        val overflow = if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        return Port(Channel(size, overflow))
    }

    /**
     * A kotlinx channel seen as a [ReceivePort]; sending and closing go straight to the channel.
     * Receive results come as ReceiveResult holders.
     */
    class Port(@JvmField val channel: Channel<Any?>) : ReceivePort, SendChannel<Any?> by channel {
        override fun tryReceive(): Any = wrap(channel.tryReceive())

        override fun receiveCatching(continuation: Continuation3<*>): Any? {
            val block: suspend () -> Any? = { wrap(channel.receiveCatching()) }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        override fun onReceiveCatching(): Any = channel.onReceiveCatching

        private fun wrap(result: ChannelResult<Any?>): ReceiveResult = when {
            result.isSuccess -> ReceiveResult(result.getOrNull())
            result.isClosed -> ReceiveResult(ReceiveClosed(result.exceptionOrNull()))
            else -> ReceiveResult(ReceiveFailure.EMPTY)
        }
    }
}
