package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Scrolls [scope] by [delta] along the scrolling logic's axis as user input; the part consumed,
 * in delta's direction.
 */
fun ScrollEasing.step(scope: CoroutineScopeHolder2, delta: Float): Float =
    scrollingLogic.mainAxisComponent(
        scrollingLogic.reverseOffset(scope.valueAt(1, scrollingLogic.toOffset(scrollingLogic.applyReverse(delta))))
    )

/**
 * Waits up to [timeoutMillis] for the next wheel delta and adds it to the total in [targetDelta];
 * the part already scrolled in [animationState] starts again at 0. True when the new total along
 * the axis is worth scrolling, false on timeout (at once for a negative timeout).
 */
suspend fun ScrollEasing.animateTo(
    targetDelta: ValueHolder7,
    targetValue: FloatHolder3,
    axis: ScrollableNode,
    animationState: ValueHolder7,
    timeoutMillis: Long,
): Boolean {
    if (timeoutMillis < 0) return false
    val next = withTimeoutOrNull(timeoutMillis) { state.receive() } ?: return false
    addDelta(targetDelta, targetValue, axis, next)
    animationState.value = AnimationStates.updateVector(animationState.value as AnimationState2, 0f, 0f, 30)
    return !FloatUtils.isNearZero(targetValue.value)
}

/**
 * Feeds [next] to the velocity trackers and merges it into the total in [targetDelta] (which keeps
 * its shouldApplyImmediately); [targetValue] becomes the total along the axis.
 */
internal fun ScrollEasing.addDelta(targetDelta: ValueHolder7, targetValue: FloatHolder3, axis: ScrollableNode, next: WheelScrollDelta) {
    (holder.primary as AxisTracker).update(Float.fromBits((next.value shr 32).toInt()), next.timeMillis)
    (holder.secondary as AxisTracker).update(Float.fromBits((next.value and 0xffffffffL).toInt()), next.timeMillis)
    val total = (targetDelta.value as WheelScrollDelta).mergeWith(next)
    targetDelta.value = total
    targetValue.value = axis.pickAxisComponent(axis.reverseOffset(total.value))
}
