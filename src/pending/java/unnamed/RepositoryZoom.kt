package unnamed

import kotlinx.coroutines.delay

/**
 * Moves zoomFlow from its current value to target over animationSpec.level milliseconds, one
 * step per frame (16 ms), easing each step with animationSpec.scope. The last step sets target
 * exactly.
 */
suspend fun Repository.animateZoom(target: Dp, animationSpec: LevelKey) {
    val start = (zoomFlow.value as Dp).value
    val duration = animationSpec.level.toLong()
    var elapsed = 0L
    while (elapsed < duration) {
        val fraction = animationSpec.scope.get(elapsed.toFloat() / duration)
        zoomFlow.value = Dp(start + (target.value - start) * fraction)
        delay(16L)
        elapsed += 16L
    }
    setZoom(target)
}
