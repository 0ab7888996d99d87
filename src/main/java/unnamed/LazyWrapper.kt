package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Hands the project's popup position provider (a context menu's or a dropdown menu's) to the
 * served Popup. Two wrappers of the same provider are equal, so the popup is not re-placed when a
 * caller wraps it again on a later pass.
 */
data class LazyWrapper(val reader: SourceReader) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: androidx.compose.ui.unit.IntRect,
        windowSize: IntSize,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = reader.measure(
            IntRect(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom),
            packed(windowSize),
            if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl,
            packed(popupContentSize),
        )
        // x in the high and y in the low 32 bits, as the providers return it
        return IntOffset((position shr 32).toInt(), position.toInt())
    }

    private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
