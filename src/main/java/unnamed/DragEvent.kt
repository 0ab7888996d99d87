package unnamed

/**
 * One event of a drag gesture, as the drag loop receives them from its event channel.
 */
sealed class DragEvent

/** The pointer moved by delta (a packed x/y offset). */
class DragDelta(val delta: Long) : DragEvent()

/** The drag ended with the pointer's velocity (a packed x/y velocity, see VelocityValue). */
class DragStopped(val velocity: Long) : DragEvent()

/** The drag was cancelled before it ended. */
object DragCancelled : DragEvent()

/** The drag began at startPoint (a packed x/y offset). */
class DragStarted(val startPoint: Long) : DragEvent()
