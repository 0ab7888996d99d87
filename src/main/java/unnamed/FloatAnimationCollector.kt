/*
 * Runs the camera zoom float animation, then snaps a tiny nonzero setting value to zero, stopping
 * its animator first if it is running.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class FloatAnimationCollector(
    private val source: CameraZoomAnimator,
    val anim: LazyIntSetting,
) : ValueEvaluator {

    override suspend fun evaluate(
        v: FlingDecay,
        initial: Float
    ): Any? {
        val eval = source.animateFloat(v, initial, SwitchLambda2(this, 1)) as Float
        // Magnitudes below 0.001, such as 0.0004 or -0.0002, count as zero, and the current index
        // is kept when resetting.
        if (anim.value != 0f && abs(anim.value) < 0.001) {
            val index = anim.currentIndex
            if (anim.animator.isRunning()) {
                anim.lazyNode.value.scope.launch {
                    anim.stopAnimator(true, 100f)
                }
            }
            anim.update(0f, index, false)
        } else {
            anim.value
        }
        return eval
    }
}
