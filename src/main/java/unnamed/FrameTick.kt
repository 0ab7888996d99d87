package unnamed

/** Receives the frames that TimedActionWorker.loop delivers: the frame time and the animation duration scale. */
fun interface FrameListener {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** One frame callback for a frame clock: hands the frame time, with the scale read before the loop, to the listener. */
class FrameTick(private val listener: FrameListener, private val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        listener.onFrame(frameTimeNanos, scale)
    }
}
