/*
 * Animates a swipe state's offset to the position the anchor set gives for a target, starting from
 * the state's current offset (0 when that is NaN) at the given velocity, and drives a DragToBlock
 * built from the drag scope and a holder seeded with the start offset.
 */
package unnamed

/**
 * Animates from the current offset of [state] to the position of the target anchor,
 * starting with [velocity].
 */
class FloatAnimationCoroutine(
    val state: SwipeAnchorState,
    val velocity: Float,
) : suspend (DragScope, AnchorSet, Any?) -> Unit {

    override suspend fun invoke(scope: DragScope, anchors: AnchorSet, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        // A NaN target position returns without animating.
        if (!targetOffset.isNaN()) {
            val previous = FloatHolder(null)
            val startOffset = if ((state.offset as Dimension).getFloatValue().isNaN()) {
                0.0f
            } else {
                (state.offset as Dimension).getFloatValue()
            }
            previous.value = startOffset
            val animationSpec = (state.textSize as Function0<*>).invoke() as AnimationSpecFactory
            AnimationRunner.animate(
                startOffset,
                targetOffset,
                velocity,
                animationSpec,
                DragToBlock(scope, previous, 0)
            )
        }
    }
}
