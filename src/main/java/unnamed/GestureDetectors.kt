package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer gesture loops that report to the project's gesture observers. */
object GestureDetectors {

    /**
     * Detects drags on scope and reports them to observer: onStart with the start position, onMove
     * with each drag delta, onStop at the end and onCancel when another gesture takes the pointer.
     * Positions and deltas are packed offsets (x in the high 32 bits, y in the low 32 bits, as
     * float bits). In the compiled form: the suspension marker while the loop runs.
     */
    @JvmStatic
    fun detect(scope: PointerInputScope, observer: GestureCallback, continuation: Continuation<*>): Any? {
        val loop: suspend () -> Unit = {
            scope.detectDragGestures(
                onDragStart = { observer.onStart(pack(it.x, it.y), null) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { change, amount ->
                    change.consume()
                    observer.onMove(pack(amount.x, amount.y))
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
