package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * The project's channel (BaseHost.createChannel builds it): a kotlinx Channel with the capacity and
 * overflow policy asked for, plus the names the project's flow code uses for it: emit = send
 * (suspends while the buffer is full), complete = close (null for a normal end).
 */
open class CompletionHandler private constructor(
    private val channel: Channel<Any?>,
) : Channel<Any?> by channel, ConsumableChannel, unnamed.Channel, ValueConverter3 {

    @JvmOverloads
    constructor(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ) : this(Channel(capacity, onBufferOverflow))

    /**
     * The close handler slot, swapped by CLOSE_HANDLER_OFFSET (JobDeferred.registerHandler installs
     * into it): null, the handler, or ChannelMarkers' CLOSE_HANDLER_CLOSED / CLOSE_HANDLER_INVOKED
     * once the channel is closed.
     */
    @Volatile
    @JvmField
    var closeHandler: Any? = null

    @Volatile
    private var closeCauseValue: Throwable? = null

    /** The cause the channel was closed or cancelled with; null while open or after a normal close. */
    fun getCloseCause(): Throwable? = closeCauseValue

    override fun close(cause: Throwable?): Boolean {
        val closed = channel.close(cause)
        if (closed) onClosed(cause)
        return closed
    }

    override fun cancel(cause: java.util.concurrent.CancellationException?) {
        val reason = cause ?: java.util.concurrent.CancellationException("Channel was cancelled")
        channel.cancel(reason)
        onClosed(reason)
    }

    /** The first close keeps its cause and runs the installed handler once; later ones change nothing. */
    private fun onClosed(cause: Throwable?) {
        while (true) {
            val current = closeHandler
            if (current === ChannelMarkers.CLOSE_HANDLER_CLOSED || current === ChannelMarkers.CLOSE_HANDLER_INVOKED) return
            closeCauseValue = cause
            val next = if (current == null) ChannelMarkers.CLOSE_HANDLER_CLOSED else ChannelMarkers.CLOSE_HANDLER_INVOKED
            if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, CLOSE_HANDLER_OFFSET, current, next)) {
                @Suppress("UNCHECKED_CAST")
                if (current != null) (current as (Throwable?) -> Unit)(cause)
                return
            }
        }
    }

    /** Takes an element without suspending: the boxed ChannelResult of tryReceive. */
    fun getState(): Any? = tryReceive()

    /** tryReceive for the Java callers: the element, ClosedCause when closed, FailureMarker when empty. */
    fun getActive(): Any? {
        val result = tryReceive()
        return when {
            result.isSuccess -> result.getOrNull()
            result.isClosed -> ClosedCause(result.exceptionOrNull())
            else -> FailureMarker()
        }
    }

    /** The select clause that receives an element (onReceive). */
    fun getScope(): Any = onReceive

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

    companion object {
        @JvmField
        val CLOSE_HANDLER_OFFSET: Long =
            UnsafeHolder.UNSAFE.objectFieldOffset(CompletionHandler::class.java.getDeclaredField("closeHandler"))

        /** Compare-and-set on the close handler slot and on the close cause (EnumNameTables' retry loops). */
        @JvmField
        val stateUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<CompletionHandler, Any> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(CompletionHandler::class.java, Any::class.java, "closeHandler")

        @JvmField
        val errorUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<CompletionHandler, Throwable> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(CompletionHandler::class.java, Throwable::class.java, "closeCauseValue")

        /** The updater of EnumNameTables' casReplaceValue/casSwapValue: this channel has one state slot, the close handler. */
        @JvmField
        val resultUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<CompletionHandler, Any> = stateUpdater

        /** receiveCatching for the Java callers: the boxed ChannelResult, or COROUTINE_SUSPENDED and later resumes frame. */
        @JvmStatic
        fun receiveFrom(channel: CompletionHandler, frame: Continuation3<*>): Any? {
            val receiving: suspend () -> Any? = { channel.receiveCatching() }
            @Suppress("UNCHECKED_CAST")
            return receiving.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Any?>)
        }
    }
}
