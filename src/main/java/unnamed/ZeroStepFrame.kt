package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/**
 * One frame of FloatAnimatable.animateToZero: the value moves along the animation spec from where
 * it stands towards zero by the time passed since the last frame (scaled by durationScale; a zero
 * scale jumps to the end), the velocity is carried on, and the step (old value minus new, as
 * SettleFrame and ActionFunction3's frame step hand on) is reported.
 */
internal class ZeroStepFrame(
    private val animatable: FloatAnimatable,
    private val durationScale: Float,
    private val onUpdate: (Float) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (animatable.lastFrameTime == Long.MIN_VALUE) {
            animatable.lastFrameTime = frameTimeNanos
        }
        val start = AnimationVector1D(animatable.value)
        val target = AnimationVector1D(0f)
        val spec = animatable.valueState
        val playTimeNanos = if (durationScale == 0f) {
            spec.getDurationNanos(start, target, animatable.velocity)
        } else {
            ((frameTimeNanos - animatable.lastFrameTime) / durationScale).roundToLong()
        }
        val old = animatable.value
        animatable.value = spec.getValueFromNanos(playTimeNanos, start, target, animatable.velocity).value
        animatable.velocity = spec.getVelocityFromNanos(playTimeNanos, start, target, animatable.velocity)
        animatable.lastFrameTime = frameTimeNanos
        onUpdate(old - animatable.value)
    }
}
