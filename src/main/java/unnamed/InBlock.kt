package unnamed

/**
 * The per-frame block of a snapping fling: scrolls scope by how far the animated value moved since
 * the last frame (consumed holds the value reached so far) and reports each step to onStep.
 * Kind 0 (a decay) stops once the value reaches target; kind 1 (an animation to a target) keeps
 * the value within target and stops when the animation would pass it.
 */
class InBlock(
    @JvmField val target: Float,
    @JvmField val consumed: FloatHolder3,
    @JvmField val scope: CoroutineValue,
    @JvmField val onStep: Function1<Float, Unit>,
    @JvmField val kind: Byte,
) : Function1<ActionHandle, Unit> {

    override fun invoke(animation: ActionHandle) {
        val value = (animation.state.value as Number).toFloat()
        if (kind.toInt() == 0) {
            if (Math.abs(value) >= Math.abs(target)) {
                val finalValue = coerceToTarget(value)
                CoreUtils.consumeScrollDelta(animation, scope, onStep, finalValue - consumed.value)
                animation.cancel()
                consumed.value = finalValue
            } else {
                CoreUtils.consumeScrollDelta(animation, scope, onStep, value - consumed.value)
                consumed.value = value
            }
        } else {
            val realValue = coerceToTarget(value)
            CoreUtils.consumeScrollDelta(animation, scope, onStep, realValue - consumed.value)
            // Past the target the rest of the animation is dropped.
            if (realValue != value) {
                animation.cancel()
            }
            consumed.value = realValue
        }
    }

    // A value kept on target's side of zero and no farther than target: 0 when target is 0.
    private fun coerceToTarget(value: Float): Float = when {
        target == 0f -> 0f
        target > 0f -> Math.min(value, target)
        else -> Math.max(value, target)
    }
}
