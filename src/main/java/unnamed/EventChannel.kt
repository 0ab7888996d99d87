package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/**
 * The project's channel as its event code uses it (BaseHost.createChannel builds one): a
 * CompletionHandler whose iterator also takes the caller's continuation explicitly.
 */
open class EventChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : CompletionHandler(capacity, onBufferOverflow) {

    override fun iterator(): EventIterator = EventIterator(super.iterator())

    /** Offers value without suspending: false when the buffer is full or the channel is closed. */
    fun tryEmit(value: Any?): Boolean = trySend(value).isSuccess

    /** receive for coroutine bodies that pass their continuation: the element, or COROUTINE_SUSPENDED. */
    fun receive(continuation: Continuation3<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * A channel iterator with the continuation-passing hasNext the project's coroutine bodies call:
 * it returns the Boolean at once, or COROUTINE_SUSPENDED and later resumes continuation with it.
 */
class EventIterator(private val delegate: ChannelIterator<Any?>) : ChannelIterator<Any?> by delegate {

    fun hasNext(continuation: Continuation3<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delegate.hasNext() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }
}
