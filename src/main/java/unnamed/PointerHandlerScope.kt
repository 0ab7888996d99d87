package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The scope in which a pointer input handler waits for events. awaitEvent(pass, continuation) is
 * the continuation-passing form that implementations provide; the suspend helpers build on it.
 */
interface PointerHandlerScope : CoroutineScopeRef {
    /** Waits for the next pointer event (a MotionEventState) delivered in pass. */
    fun awaitEvent(pass: EventPass, continuation: Continuation3<*>): Any?

    /** The size of the input area: width in the high 32 bits, height in the low ones, in pixels. */
    fun boundsSize(): Long

    /** How far touches beyond the bounds still count, per side: packed float width and height. */
    fun touchPadding(): Long

    /** The next event of the main pass. */
    suspend fun awaitEvent(): MotionEventState = awaitIn(EventPass.Main)

    /**
     * Waits until every pointer of an event has just gone down (and, with requireUnconsumed, none
     * of those changes is consumed), then returns the first change.
     */
    suspend fun awaitDown(requireUnconsumed: Boolean): DelaySpec {
        while (true) {
            val changes = awaitIn(EventPass.Main).changes
            if (changes.isNotEmpty() && changes.all { it.hasEnd && !it.hasStart && (!requireUnconsumed || !it.isConsumed) }) {
                return changes[0]
            }
        }
    }

    suspend fun awaitPointerDown(): DelaySpec = awaitDown(true)

    /**
     * Waits until every pointer is up and returns the first change. Gives null instead when a
     * change is consumed, in pass or later in the final pass, or moves out of bounds.
     */
    suspend fun awaitRelease(pass: EventPass): DelaySpec? {
        while (true) {
            val changes = awaitIn(pass).changes
            if (changes.all { !it.hasEnd && it.hasStart && !it.isConsumed }) {
                return changes[0]
            }
            if (changes.any { it.isConsumed || PointerChanges.isOutOfBounds(it, boundsSize(), touchPadding()) }) {
                return null
            }
            if (awaitIn(EventPass.Final).changes.any { it.isConsumed }) {
                return null
            }
        }
    }

    suspend fun awaitIn(pass: EventPass): MotionEventState =
        suspendCoroutineUninterceptedOrReturn { c -> awaitEvent(pass, ScopeContinuation(c)) } as MotionEventState

    /** Hands a caller's continuation on as the project's Continuation3. */
    private class ScopeContinuation(val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
