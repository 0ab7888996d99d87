package unnamed

/**
 * Frame blocks picked by id. 23 is the magnifier's and 16 the frame keep-alive loop's
 * (CoroutineEffect case 17): they only wait for the frame, so the frame time is not used and the
 * block gives Unit.
 */
class FrameCallbacks(private val id: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = when (id) {
        16, 23 -> Unit
        else -> throw IllegalArgumentException("No frame block with id $id")
    }
}
