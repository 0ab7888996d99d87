package unnamed

/** The receiver of an anchored drag: moves the dragged content to an offset. */
interface DragScope {
    /** Moves to [newOffset]; [lastKnownVelocity] is the speed at that moment, in pixels per second. */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
