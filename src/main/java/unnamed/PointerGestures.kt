package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Gesture waits over a pointer scope: the first down, the release (or cancellation) of a press,
 * and the moment every pointer is up.
 */
internal object PointerGestures {
    /**
     * Waits until every pointer of an event has just gone down (and, with requireUnconsumed, none
     * of those changes is consumed), then returns the first change.
     */
    suspend fun awaitFirstDown(
        scope: TimeoutPointerScope<*>,
        requireUnconsumed: Boolean = true,
        pass: EventPass = EventPass.Main,
    ): DelaySpec {
        while (true) {
            val changes = scope.awaitPass(pass).changes
            if (changes.isNotEmpty() && changes.all { it.hasEnd && !it.hasStart && (!requireUnconsumed || !it.isConsumed) }) {
                return changes[0]
            }
        }
    }

    /**
     * Waits until every pointer is up and returns the first change; gives null instead when a
     * change is consumed, in pass or in the final pass, or moves out of the touch bounds.
     */
    suspend fun waitForUpOrCancellation(scope: TimeoutPointerScope<*>, pass: EventPass = EventPass.Main): DelaySpec? {
        while (true) {
            val changes = scope.awaitPass(pass).changes
            if (changes.all { !it.hasEnd && it.hasStart && !it.isConsumed }) {
                return changes[0]
            }
            if (changes.any { it.isConsumed || PointerChanges.isOutOfBounds(it, scope.size, scope.extendedTouchPadding) }) {
                return null
            }
            if (scope.awaitPass(EventPass.Final).changes.any { it.isConsumed }) {
                return null
            }
        }
    }

    /** Waits for an event in pass in which no pointer is down. */
    suspend fun awaitAllUp(scope: TimeoutPointerScope<*>, pass: EventPass) {
        while (scope.awaitPass(pass).changes.any { it.hasEnd }) {
        }
    }
}

/** awaitFirstDown for hand-written state machines: the caller's continuation is passed in. */
internal object PointerDowns {
    /** mask bit 2 set: requireUnconsumed takes its default (true); otherwise downs may be consumed. */
    @JvmStatic
    fun awaitDown(scope: CoroutineScopeRef, continuation: Continuation<*>, mask: Int): Any? {
        val requireUnconsumed = mask and 2 != 0
        val block: suspend () -> DelaySpec = {
            PointerGestures.awaitFirstDown(scope as TimeoutPointerScope<*>, requireUnconsumed)
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<DelaySpec>)
    }
}

/** awaitAllUp for hand-written state machines: the caller's continuation is passed in. */
internal object PointerWaits {
    @JvmStatic
    fun awaitAllUp(scope: CoroutineScopeRef, pass: EventPass, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { PointerGestures.awaitAllUp(scope as TimeoutPointerScope<*>, pass) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
