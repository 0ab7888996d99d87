package unnamed

/**
 * The drag block a bottom sheet moves to a target anchor with (DraggableSheetController.animateTo):
 * from the sheet's current offset to the position of the target anchor, starting with [velocity],
 * animated by [spec] (the sheet's own spec for that move) rather than the swipe state's. The
 * completion argument is unused.
 */
class AnchorAnimationBlock(
    private val controller: DraggableSheetController,
    private val velocity: Float,
    private val spec: AnimationSpecFactory,
    completion: Any?,
) : suspend (DragScope, AnchorSet, Any?) -> Unit {

    override suspend fun invoke(scope: DragScope, anchors: AnchorSet, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        // A NaN position for the target means nothing is animated.
        if (!targetOffset.isNaN()) {
            val offset = (controller.draggableState.offset as Dimension).getFloatValue()
            // A NaN current offset is treated as a start of 0.
            val startOffset = if (offset.isNaN()) 0.0f else offset
            val previous = FloatHolder(null)
            previous.value = startOffset
            AnimationRunner.animate(startOffset, targetOffset, velocity, spec, DragToBlock(scope, previous, 0))
        }
    }
}
