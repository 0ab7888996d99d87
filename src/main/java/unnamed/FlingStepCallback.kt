package unnamed

/**
 * Kind 0: asked after each frame of a wheel scroll animation with the value scrolled so far. Wheel
 * deltas queued meanwhile join the target; true (stop this animation) when there were any, and
 * [requiredAnimation] then tells whether the new target needs another one.
 */
class FlingStepCallback(
    private val easing: ScrollEasing,
    private val targetDelta: ValueHolder7,
    private val targetValue: FloatHolder3,
    private val axis: ScrollableNode,
    private val requiredAnimation: BooleanHolder2,
    kind: Byte,
) : Function1<Float, Boolean> {
    override fun invoke(lastValue: Float): Boolean {
        val next = ScrollEasing.computeDelta(easing.state) ?: return false
        easing.addDelta(targetDelta, targetValue, axis, next)
        requiredAnimation.value = !FloatUtils.isNearZero(targetValue.value - lastValue)
        return true
    }
}
