/*
 * Takes the main-axis part of the packed velocity, reverses it as needed, lets dragSource consume
 * it through a FlingDecay, then writes the reversed leftover back into layout.value.
 */
package unnamed

internal suspend fun ScrollableNode.animateLayout(
    layout: DebounceTimer,
    targetValue: Long,
    input: CoroutineScopeHolder2
) {

    val consumer = FlingDecay(this, input)

    val previous = layout.value

    val initialVelocity = applyReverse(
        if (orientation == Orientation.Horizontal) VelocityValue.getX(targetValue) else VelocityValue.getY(targetValue)
    )

    // The result is cast to Float, so evaluate must return a Float.
    val consumedDelta: Float = dragSource.evaluate(consumer, initialVelocity) as Float

    val nextValue = applyReverse(consumedDelta)

    // Only the main-axis component is replaced; the cross-axis one is kept from before
    layout.value = if (orientation == Orientation.Horizontal) {
        copyVelocity(previous, x = nextValue)
    } else {
        copyVelocity(previous, y = nextValue)
    }
}
