package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

/**
 * Runs before each frame of a bring-into-view animation: scrolls the node by the frame's delta
 * (as user input, through the nested-scroll chain) and cancels the animation job when the scroll
 * was not consumed in full, e.g. at the end of the content.
 */
class PointerEventCollector(
    val controller: FlingAnimationController,
    val animatable: FloatAnimatable,
    val job: Deferred4,
    val scope: CoroutineScopeHolder2,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val direction = if (controller.reverse) 1f else -1f
        val adjusted = direction * delta
        val consumed = direction * scrollBy(adjusted)
        if (abs(consumed) < abs(delta)) {
            job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"))
        }
    }

    /** Scrolls by pixels along the node's axis and returns the part consumed. */
    private fun scrollBy(pixels: Float): Float {
        val node = scope.node
        val offset = node.toOffset(node.applyReverse(pixels))
        return node.applyReverse(node.mainAxisComponent(node.performScroll(node.scrollLogic, offset, 1)))
    }
}
