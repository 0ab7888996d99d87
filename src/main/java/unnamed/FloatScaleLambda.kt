/*
 * Returns a suspend block that, when initialScale's magnitude exceeds 1, runs a decay animation
 * built from 0 and initialScale and yields remaining, a holder also passed to the frame callback;
 * otherwise, as at -1, it yields initialScale unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

fun CacheConfig.animateScale(
    initialScale: Float,
    target: ScrollTarget
): suspend CoroutineScope.() -> Float = {
    if (abs(initialScale) > 1.0f) {
        val remaining = FloatHolder3()
        // Seeded with initialScale, so that is the result if nothing overwrites it.
        remaining.value = initialScale
        val lastValue = FloatHolder3()
        val animationState = BoundsUtils.createAnimation(0f, initialScale, 28)
        try {
            runDecayAnimation(
                animationState,
                source,
                false,
                DecayFrameCallback(lastValue, target, remaining, this@animateScale)
            )
        } catch (cancellationException: CancellationException) {
            // On cancellation, report the velocity the animation had reached.
            remaining.value = (animationState.velocity as Number).toFloat()
        }
        remaining.value
    } else {
        initialScale
    }
}
