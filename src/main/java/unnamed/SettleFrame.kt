package unnamed

/**
 * The last frame of FloatAnimatable.animateToZero: the value, already below the threshold, is set
 * to exactly zero and reported once more.
 */
internal class SettleFrame(
    private val animatable: FloatAnimatable,
    private val onUpdate: (Float) -> Unit,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        animatable.value = 0f
        onUpdate(animatable.value)
    }
}
