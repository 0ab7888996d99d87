package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Scrolls to a particular item but first instantly snaps items to be near the viewport when the
 * target is far away, so the scroll animation doesn't take outrageously long.
 *
 * @param state the list state holding the first visible item index
 * @param targetIndex the index to scroll to
 * @param scrollOffset the offset of the item to scroll to
 * @param animationSpec the animation spec to use to perform the animation scroll
 */
internal suspend fun ListScrollScope.smoothScrollTo(
    state: ScrollListState,
    targetIndex: Int,
    scrollOffset: Float,
    animationSpec: ScrollAnimationSpec
) {
    val viewport = SolidMarker(this, state, 1.toByte())

    ViewportPreparer(state, 11.toByte()).invoke(viewport, targetIndex)

    val isScrollingForward = targetIndex > state.firstVisibleIndex
    // Number of items from the first visible item up to the viewport's last index
    val visibleCount = viewport.lastIndex - state.firstVisibleIndex + 1
    // Jump near the target first when it lies outside the viewport and at least three items away
    if (
        ((isScrollingForward && targetIndex > viewport.lastIndex) ||
         (!isScrollingForward && targetIndex < state.firstVisibleIndex)) &&
         abs(targetIndex - state.firstVisibleIndex) >= 3
    ) {
        // Example: first visible 2 and last index 6 give visibleCount 5, so target 40 snaps to 35
        // and leaves five items to animate.
        val closestVisibleItem = if (isScrollingForward) {
            max(targetIndex - visibleCount, state.firstVisibleIndex)
        } else {
            // Example: first visible 40 and visibleCount 5 with target 10 snap to 15.
            min(targetIndex + visibleCount, state.firstVisibleIndex)
        }
        viewport.scrollToItem(closestVisibleItem)
    }

    // Secondary Scroll
    // Now we can make a smooth scroll over the remaining distance
    val smoothScrollDistance = scrollOffset +
        viewport.offsetOf(targetIndex)
    // Animates from 0 to the remaining distance, starting at zero velocity.
    FloatAnimations.animate(
        0.0f,
        smoothScrollDistance,
        0.0f,
        animationSpec,
        ScrollStepAction(PreviousValue(), viewport, 8.toByte())
    )
}
