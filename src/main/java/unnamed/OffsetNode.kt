package unnamed

import android.view.View
import kotlinx.coroutines.CompletableDeferred

/**
 * The node of two elements. OffsetElement fills packedOffset and shape, and keeps lastSize as
 * two packed NaN floats until a size is known. OffsetNodeElement builds the magnifier form from
 * anchor, size and alignment; it holds the magnifier's settings, the view and density it was last
 * shown with, and the magnifier itself.
 *
 * invalidateDraw completes the current completion and puts a new one in its place, so a coroutine
 * awaiting completion wakes once per redraw. invalidateLayout marks the node for a new layout.
 */
class OffsetNode() : ModifierNode() {
    var packedOffset: Long = 0L
    var shape: Provider4? = null
    var lastSize: Long = 9205357640488583168L

    var anchor: DispatchFunction12? = null
    var size: MagnifierFactory? = null
    var alignment: GestureHandler? = null
    var width: Float = Float.NaN
    var height: Float = Float.NaN
    var elevation: Float = Float.NaN
    var packedSize: Long = 9205357640488583168L
    var isSpecified: Boolean = true
    var isDirty: Boolean = true
    var view: View? = null
    var density: Any? = null
    var attachedInstance: Any? = null
    var magnifier: Any? = null

    var completion: CompletableDeferred<Unit>? = CompletableDeferred()
    var needsLayout: Boolean = false
        private set
    var drawCount: Int = 0
        private set

    constructor(anchor: DispatchFunction12, size: MagnifierFactory, alignment: GestureHandler) : this() {
        this.anchor = anchor
        this.size = size
        this.alignment = alignment
    }

    fun invalidateLayout() {
        needsLayout = true
    }

    override fun invalidateDraw() {
        drawCount++
        val previous = completion
        completion = CompletableDeferred()
        previous?.complete(Unit)
    }

    override fun onDetach() {
        // A detached node shows no magnifier, and nobody may wait on it for a redraw.
        (magnifier as? MagnifierWrapper)?.dismissMagnifier()
        magnifier = null
        completion?.cancel()
        completion = null
    }
}
