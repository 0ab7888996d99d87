/*
 * Serves as the scope in which a pointer-input handler suspends for events and applies timeouts.
 * awaitPass stores a cancellable continuation and the pass it waits for. resumeIfPass, given a
 * dispatched event, resumes that continuation only for the matching pass. When the handler
 * finishes, resumeWith drops this scope from the source's hit-path trackers and then forwards the
 * result.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max

internal class TimeoutPointerScope<R>(
    private val source: PointerInputNode,
    private val completion: Continuation<R>
) : CoroutineScopeRef, PointerHandlerScope, Density by source, Continuation<R> {

    var continuation: CancellableContinuation<MotionEventState>? = null
    private var pass: EventPass = EventPass.Main

    val size: Long get() = source.lastTime

    val viewConfiguration get() = source.requireLayoutNode().viewConfiguration

    // Half of the amount by which the minimum touch target exceeds the bounds, packed as two floats
    val extendedTouchPadding: Long
        get() {
            val touchSize = source.toPxSize(source.requireLayoutNode().viewConfiguration.defaultSize)
            val boundsSize = source.lastTime
            // Touch size holds packed floats while bounds hold packed ints. For a 48 px target on
            // 40 by 30 bounds this gives 4 horizontally and 9 vertically, and bounds larger than
            // the target give 0.
            val horizontal = max(0.0f, Float.fromBits((touchSize shr 32).toInt()) - (boundsSize shr 32).toInt()) / 2.0f
            val vertical = max(0.0f, Float.fromBits((touchSize and 0xffffffffL).toInt()) - (boundsSize and 0xffffffffL).toInt()) / 2.0f
            // Horizontal goes in the high 32 bits, vertical in the low 32.
            return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        }

    val currentEvent: MotionEventState get() = source.lastEvent

    suspend fun awaitPass(pass: EventPass): MotionEventState =
        suspendCancellableCoroutine { c ->
            this.pass = pass
            // Only one waiter is held, so a later call replaces any earlier continuation.
            continuation = c
        }

    override fun awaitEvent(pass: EventPass, continuation: Continuation3<*>): Any? {
        // Runs awaitPass in the caller's continuation. It returns the suspension marker if it
        // suspends, or the event directly if it completes at once.
        val block: suspend () -> MotionEventState = { awaitPass(pass) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<MotionEventState>)
    }

    override fun boundsSize(): Long = size

    override fun touchPadding(): Long = extendedTouchPadding

    fun resumeIfPass(event: MotionEventState, pass: EventPass) {
        if (pass == this.pass) {
            continuation?.let {
                // Cleared before resuming so that a later event cannot resume the same
                // continuation twice.
                continuation = null
                it.resumeWith(Result.success(event))
            }
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        // Removal happens under the source's lock and before the result is passed on.
        synchronized(source.lock) {
            source.hitPathTrackers.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend PointerHandlerScope.() -> T
    ): T? =
        try {
            withTimeout(timeoutMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            // Only the pointer timeout becomes null; every other exception propagates.
            null
        }

    suspend fun <T> withTimeout(
        timeoutMillis: Long,
        block: suspend PointerHandlerScope.() -> T
    ): T {
        // A non-positive timeout fails any pending event wait at once, yet the timer job below is
        // still launched.
        if (timeoutMillis <= 0L) {
            continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeoutMillis)))
        }
        val timeoutJob = source.coroutineScope.launch { runPointerTimeout(timeoutMillis, this@TimeoutPointerScope) }
        try {
            return block()
        } finally {
            // Runs on both normal return and failure, so the timer never outlives the block.
            timeoutJob.cancel(CancelTimeoutCancellationException)
        }
    }
}
