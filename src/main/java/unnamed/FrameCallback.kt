package unnamed

/**
 * Kind 6: the frame block of a wheel scroll animation. Scrolls by how far the animated value moved
 * since [lastValue]; a scroll not taken in full stops the animation, and so does [onStep] when
 * newer wheel deltas arrived.
 */
class FrameCallback(
    private val lastValue: FloatHolder3,
    private val easing: ScrollEasing,
    private val scope: CoroutineScopeHolder2,
    private val onStep: FlingStepCallback,
    kind: Byte,
) : Function1<ActionHandle, Unit> {
    override fun invoke(animation: ActionHandle) {
        val delta = (animation.state.value as Number).toFloat() - lastValue.value
        if (!FloatUtils.isNearZero(delta)) {
            val consumed = easing.step(scope, delta)
            if (!FloatUtils.isNearZero(delta - consumed)) {
                animation.cancel()
                return
            }
            lastValue.value += delta
        }
        if (onStep.invoke(lastValue.value)) {
            animation.cancel()
        }
    }
}
