package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow with a replay cache: [emitValue] hands a value to every collector, and the last
 * [replay] values wait for collectors that come later. The kept values sit in [buffer], a ring
 * whose length is a power of two: the oldest at index [head] (masked by the length), [bufferSize]
 * of them, the first one a new collector gets at [replayIndex]. Subclasses read the latest value
 * from there under this object's lock. [execute] collects in the project's collector form.
 */
open class BufferedSharedFlow(
    @JvmField val replay: Int,
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : SuspendingAction {
    private val shared = MutableSharedFlow<Any?>(replay, extraBufferCapacity, onBufferOverflow)

    @JvmField
    var buffer: Array<Any?>? = null

    @JvmField
    var replayIndex: Long = 0L

    @JvmField
    var bufferSize: Int = 0

    var head: Long = 0L
        private set

    /**
     * Emits [value] without suspending: false (and nothing kept) when the buffer is full and the
     * overflow policy is to suspend.
     */
    @Synchronized
    fun emitValue(value: Any?): Boolean {
        if (!shared.tryEmit(value)) {
            return false
        }
        if (replay > 0) {
            var ring = buffer
            if (ring == null) {
                ring = arrayOfNulls(Integer.highestOneBit(minOf(replay, 1 shl 30) * 2 - 1).coerceAtLeast(1))
                buffer = ring
            }
            ring[((head + bufferSize) and (ring.size - 1).toLong()).toInt()] = value
            if (bufferSize < minOf(replay, ring.size)) {
                bufferSize++
            } else {
                // The new value took the oldest one's slot: the oldest leaves the replay cache.
                head++
            }
            replayIndex = head
        }
        return true
    }

    /** Collects into [transform] until the collecting coroutine is cancelled (a shared flow never ends). */
    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
        val block: suspend () -> Any? = {
            shared.collect { item ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    transform.transform(item, object : Continuation3<Any?> {
                        override val context: CoroutineContext get() = c.context
                        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                    })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
