package unnamed

/**
 * The last frame of FloatAnimatable.animateToZero (TaskInvoker2 kind 24 does the same): the value
 * left, already below the threshold, is cleared before the callback and then handed to it, so the
 * last delta is applied once and a re-entrant call sees zero.
 */
internal class SettleFrame(
    private val animatable: FloatAnimatable,
    private val onUpdate: (Float) -> Unit,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val pending = animatable.value
        animatable.value = 0f
        onUpdate(pending)
    }
}
