package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Gesture loops over a pointer input scope, in the compiled form state machines call. */
object TapDetectors {

    /**
     * Runs block once per gesture on scope (served awaitEachGesture: each run starts with the
     * pointers up, and the next waits until they are all up again); block is a compiled suspend
     * block over the gesture's AwaitPointerEventScope. The suspension marker while it runs.
     */
    @JvmStatic
    fun awaitGestures(
        scope: PointerInputScope,
        block: Function2<AwaitPointerEventScope, Continuation<*>, Any?>,
        continuation: Continuation<*>,
    ): Any? {
        // The compiled block is the suspend block itself (a Function2 taking the continuation
        // last); AwaitPointerEventScope restricts suspension, so it is handed over as it is.
        @Suppress("UNCHECKED_CAST")
        val gesture = block as suspend AwaitPointerEventScope.() -> Unit
        val loop: suspend () -> Unit = { scope.awaitEachGesture(gesture) }
        @Suppress("UNCHECKED_CAST")
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Handles one pointer gesture in its AwaitPointerEventScope (reading the gesture's events), in the
 * compiled form: the suspension marker while it waits for events, else the result.
 */
fun interface ResultListenerHolder {
    fun onGesture(scope: AwaitPointerEventScope, continuation: Continuation<*>): Any?
}

/** The per-gesture block of Runner kind 12: hands each gesture's scope to [holder]. */
class GestureHandlerLambda(
    private val holder: ResultListenerHolder,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<AwaitPointerEventScope, Continuation<*>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<*>): Any? =
        holder.onGesture(scope, continuation)
}
