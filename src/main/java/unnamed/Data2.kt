package unnamed

/**
 * The drag scope of a swipe state (value, a SwipeAnchorState): dragTo moves the state's offset
 * and records the velocity. key holds what the state hands it beside.
 */
class Data2 : DragScope {
    @JvmField var value: Any? = null
    @JvmField var key: Any? = null

    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        val state = value as SwipeAnchorState
        (state.offset as Dimension).setFloatValue(newOffset)
        (state.lastVelocity as Dimension).setFloatValue(lastKnownVelocity)
    }

    /** Moves the state's offset by pixels, keeping the recorded velocity. */
    override fun dragBy(pixels: Float) {
        val state = value as SwipeAnchorState
        dragTo((state.offset as Dimension).getFloatValue() + pixels, (state.lastVelocity as Dimension).getFloatValue())
    }
}
