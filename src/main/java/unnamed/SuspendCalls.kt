package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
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

    /**
     * Waits, in a pointer-event scope, for the pressed pointers to go up: the up change, or null when
     * an event is consumed or a pointer leaves the bounds first. Hands on to the served Compose
     * foundation's waitForUpOrCancellation.
     */
    @JvmStatic
    fun execute(scope: AwaitPointerEventScope?, continuation: Continuation<Any?>): Any? {
        val pointerScope = requireNotNull(scope) { "waitForUpOrCancellation needs a pointer-event scope" }
        val wait: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation() }
        return wait.startCoroutineUninterceptedOrReturn(pointerScope, continuation)
    }

    /**
     * Follows, in a pointer-event scope, the drag of the pointer [pointerId], handing [onDrag] each
     * change: true when the pointer goes up, false when the drag is cancelled. Hands on to the
     * served Compose foundation's drag.
     */
    @JvmStatic
    fun invoke(scope: AwaitPointerEventScope?, pointerId: Long, onDrag: Function1<PointerInputChange, Unit>?, continuation: Continuation<Any?>): Any? {
        val pointerScope = requireNotNull(scope) { "drag needs a pointer-event scope" }
        val handler = requireNotNull(onDrag) { "drag needs an onDrag handler" }
        val follow: suspend AwaitPointerEventScope.() -> Any? = { drag(PointerId(pointerId), handler) }
        return follow.startCoroutineUninterceptedOrReturn(pointerScope, continuation)
    }
}
