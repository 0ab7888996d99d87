package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
) : Channel<Any?> by Channel(capacity, onBufferOverflow), ConsumableChannel, unnamed.Channel, ValueConverter3 {

    /** The elements are received from this channel itself. */
    override fun getSource(): kotlinx.coroutines.channels.ReceiveChannel<Any?> = this

    suspend fun emit(value: Any?) = send(value)

    fun complete(cause: Throwable?): Boolean = close(cause)

    /** close for the Java callers: a cancel drops the buffered values, else the channel closes after them. */
    fun closeWith(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) { cancel(cause as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException(cause?.message).also { it.initCause(cause) }); true } else close(cause)

    fun finish(cause: Throwable?): Boolean = close(cause)

    /** Offers value without suspending (ValueConverter3 for the Java senders): the trySend result. */
    override fun convert(value: Any?): Any = trySendResult(value)

    /** Sends value, suspending while the buffer is full: Unit, or COROUTINE_SUSPENDED and later resumes continuation. */
    override fun convertWith(continuation: Continuation3<*>, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { send(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** trySend for the Java callers: Unit when sent, ClosedCause when closed, FailureMarker when full. */
    @JvmName("trySend")
    fun trySendResult(value: Any?): Any {
        val result = trySend(value)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedCause(result.exceptionOrNull())
            else -> FailureMarker()
        }
    }
}
