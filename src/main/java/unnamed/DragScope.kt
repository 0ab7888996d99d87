package unnamed

/** The receiver of a drag: moves the dragged content to an offset, or by a distance. */
interface DragScope {
    /** Moves to [newOffset]; [lastKnownVelocity] is the speed at that moment, in pixels per second. */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)

    /** Moves by [pixels] from where the content is now. */
    fun dragBy(pixels: Float)
}
