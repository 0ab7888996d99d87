package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The receiver of a pointer-input block: the scope in which a gesture detector waits for the
 * pointer events of its node, one pass at a time.
 */
interface CoroutineScopeRef {
    companion object {
        /**
         * Waits for the next pointer event of [scope] in the main pass, resuming [continuation]
         * with it; returns COROUTINE_SUSPENDED while waiting.
         */
        @JvmStatic
        fun awaitEvent(scope: CoroutineScopeRef, continuation: Continuation<MotionEventState>): Any? {
            val block: suspend () -> MotionEventState = {
                (scope as TimeoutPointerScope<*>).awaitPass(EventPass.Main)
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
