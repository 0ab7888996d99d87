package unnamed

/**
 * Animates a float from initialValue to targetValue over animationSpec (the default spring when
 * null), starting at initialVelocity, on the coroutine's frame clock: block gets the value and
 * velocity of every frame (compose's animate(initialValue, targetValue, initialVelocity, spec)).
 */
suspend fun AnimationRunner.animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimationSpecFactory?,
    block: (value: Float, velocity: Float) -> Unit,
) {
    val state = AnimationStates.createVector(initialValue, initialVelocity, 0)
    animateTo(state, targetValue, animationSpec, false) {
        block((state.getValue() as Number).toFloat(), (state.getVelocity() as Number).toFloat())
    }
}
