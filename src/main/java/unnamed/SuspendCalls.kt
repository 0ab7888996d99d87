package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend functions in the form their compiled callers use: the continuation is passed last and
 * the result is the value or COROUTINE_SUSPENDED.
 */
object SuspendCalls {
    /**
     * Waits, in a pointer-event scope, for the pointer [pointerId] to be held for the long-press
     * timeout: the change at that time (or the first down), or null when the pointer goes up, moves
     * out of bounds or its events are consumed first. Hands on to the served Compose foundation's
     * awaitLongPressOrCancellation, which keeps its own state while suspended.
     */
    @JvmStatic
    fun await(scope: AwaitPointerEventScope?, pointerId: Long, continuation: Continuation<Any?>): Any? {
        val pointerScope = requireNotNull(scope) { "awaitLongPressOrCancellation needs a pointer-event scope" }
        val wait: suspend AwaitPointerEventScope.() -> Any? = { awaitLongPressOrCancellation(PointerId(pointerId)) }
        return wait.startCoroutineUninterceptedOrReturn(pointerScope, continuation)
    }
}
