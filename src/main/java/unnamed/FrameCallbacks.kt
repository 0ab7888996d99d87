package unnamed

/**
 * Frame blocks picked by id. 23 is the magnifier's, 16 the frame keep-alive loop's (CoroutineEffect
 * case 17) and 1 BackgroundTask kind 0's wait before it collects: they only wait for the frame, so the frame time is not used and the
 * block gives Unit.
 */
class FrameCallbacks(private val id: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = when (id) {
        1, 16, 23 -> Unit
        else -> throw IllegalArgumentException("No frame block with id $id")
    }
}
