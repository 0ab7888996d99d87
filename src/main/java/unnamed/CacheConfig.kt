package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * The default fling behaviour: a fling decays its start velocity with source and scrolls the fling
 * scope by each frame's change (animateScale in FloatScaleLambda). motionScale is added to the
 * context the decay runs in (a motion-duration scale). ScrollableNode treats a fling from it as
 * settled by the drag itself.
 */
class CacheConfig(
    @JvmField var source: DecayAnimationSpec<Float>,
    @JvmField val motionScale: CoroutineContext = EmptyCoroutineContext,
) : ValueEvaluator {

    override suspend fun evaluate(animationState: FlingDecay, fraction: Float): Any? {
        // The fling scope scrolls by a delta and returns the part it consumed.
        val target = object : ScrollTarget {
            override fun scrollBy(pixels: Float): Float = animationState.transform(pixels)
        }
        return withContext(motionScale, animateScale(fraction, target))
    }
}

/**
 * The decay's per-frame step: scrolls target by the change since the last frame, keeps the current
 * velocity in remaining, and cancels the decay once the target stops taking the deltas (more than
 * half a pixel left over).
 */
class DecayFrameCallback(
    @JvmField val lastValue: FloatHolder3,
    @JvmField val target: ScrollTarget,
    @JvmField val remaining: FloatHolder3,
    @JvmField val owner: CacheConfig,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val delta = scope.value - lastValue.value
        val consumed = target.scrollBy(delta)
        lastValue.value = scope.value
        remaining.value = scope.velocity
        if (abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }
    }
}

/** Runs a decay animation of state with spec, calling block on every frame (animateDecay). */
internal suspend fun runDecayAnimation(
    state: AnimationState<Float, AnimationVector1D>,
    spec: DecayAnimationSpec<Float>,
    sequentialAnimation: Boolean,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit,
) = state.animateDecay(spec, sequentialAnimation, block)
