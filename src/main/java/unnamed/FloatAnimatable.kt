/*
 * Drives a float value toward zero one display frame at a time. animateToZero keeps awaiting
 * frames with a ZeroStepFrame callback until the value's magnitude drops below 0.01, then runs one
 * SettleFrame if the value is not exactly zero. The callbacks are given this instance, so value,
 * velocity and lastFrameTime are state shared with them. The animating flag allows only one run at
 * a time, and the finally block resets the timing, velocity and the flag however the run ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(spec: AnimationSpec<Float>) {

    val valueState: VectorizedAnimationSpec<AnimationVector1D> = spec.vectorize(Float.VectorConverter)

    var value: Float = 0f
    var velocity: AnimationVector1D = zeroVector
    /**
     * Long.MIN_VALUE marks "no frame recorded yet", and every run restores it on exit.
     */
    var lastFrameTime = Long.MIN_VALUE

    var animating = false

    // region: animateToZero

    suspend fun animateToZero(
        onUpdate: (Float) -> Unit,
        onEnd: () -> Unit,
    ) {
        // A second call made while a run is active throws IllegalStateException before any state
        // is touched.
        check(!animating) { "animateToZero called while previous animation is running" }
        // A context with no MotionDurationScale counts as scale 1. Scale 0 stops the loop after a
        // single step.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        animating = true
        try {
            while (!(abs(value) < ZeroThreshold)) {
                withFrameNanos(ZeroStepFrame(this, durationScale, onUpdate))
                onEnd()
                // With a zero duration scale only a single step is taken
                if (durationScale == 0f) break
            }

            // A residue such as 0.004 skips this return and gets one settle frame. A value of
            // exactly 0 returns here, and the finally block still runs.
            if (abs(value) == 0f) {
                return
            }

            withFrameNanos(SettleFrame(this, onUpdate, 24))
            onEnd()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroVector
            animating = false
        }
    }

    // endregion

    companion object {
        // region: Constants

        val zeroVector = AnimationVector1D(0f)

        private const val ZeroThreshold: Float = 0.01f

        // endregion
    }
}
