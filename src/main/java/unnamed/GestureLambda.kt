package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * One of the two gesture loops a text field's pointer input runs side by side on target, reporting
 * to callback: kind 1 each press (onDown with the pointer's position, onRelease once that pointer
 * is up), kind 2 the drags (GestureDetectors.detect). The completion the compiled callers pass is
 * the launching coroutine's, which launch supplies itself.
 */
class GestureLambda(
    @JvmField val target: PointerInputScope,
    @JvmField val callback: GestureCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> target.awaitEachGesture {
                val down = awaitFirstDown()
                callback.onDown(pack(down.position.x, down.position.y), null)
                // Waits until the pointer that went down is up.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                callback.onRelease()
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { GestureDetectors.detect(target, callback, it) }
        }
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
