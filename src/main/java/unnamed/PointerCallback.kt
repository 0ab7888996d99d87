package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * The pointer input of a context-menu node (TrackingViewModel, kind 4): each press of the
 * secondary button is consumed and opens the menu at its position (MultiActionFunction kind 5).
 */
class PointerCallback(private val node: TrackingViewModel, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val openMenu = MultiActionFunction(1, node, TrackingViewModel::class.java, "openMenu", "openMenu(J)V", 0, 5.toByte())
        awaitEachGesture {
            var event = awaitPointerEvent()
            while (event.type != PointerEventType.Press || !event.buttons.isSecondaryPressed) {
                event = awaitPointerEvent()
            }
            val down = event.changes[0]
            down.consume()
            openMenu.invoke(LongValue(down.position.packedValue))
        }
    }
}
