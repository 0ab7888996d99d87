package unnamed

/** The spec a scroll node animates with when the caller gives none: 250 ms, easing out. */
internal fun animationSpecOf(): ScrollAnimationSpec =
    ScrollAnimationSpec(250) { f -> 1f - (1f - f) * (1f - f) }

/**
 * Animates the scroll node's value from [initialValue] to [targetValue] by [animationSpec],
 * handing [block] (a two-argument function: value, velocity) each frame's value and velocity.
 */
internal suspend fun ScrollableNode.action(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: ScrollAnimationSpec,
    block: Any
) {
    @Suppress("UNCHECKED_CAST")
    val step = block as (Any?, Any?) -> Any?
    FloatAnimations.animate(initialValue, targetValue, initialVelocity, animationSpec) { value, velocity ->
        step(value, velocity)
    }
}
