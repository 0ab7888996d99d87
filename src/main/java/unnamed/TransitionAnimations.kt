package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/** The StateTransition copy's composable entry points, called with an explicit composer. */
object TransitionAnimations {
    /**
     * The transition, remembered in the composition, animating towards targetState; while it runs
     * it is driven frame by frame (the frame loop starts again whenever the target changes).
     */
    @JvmStatic
    fun updateTransition(targetState: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): StateTransition =
        rememberTransition(targetState, targetState, label, composer, changed)

    /**
     * The transition of a transition state: made in [currentState] the first time, then animating
     * towards [targetState] as updateTransition does.
     */
    @JvmStatic
    fun rememberTransition(currentState: Any?, targetState: Any?, label: String?, composer: Composer, changed: Int): StateTransition {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = StateTransition(currentState)
            composer.updateRememberedValue(remembered)
        }
        val transition = remembered as StateTransition
        transition.animateTo(targetState)
        val frames: suspend (CoroutineScope) -> Unit = {
            while (transition.isRunning) {
                withFrameNanos { transition.onFrame(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        Utilities.launchedEffect(composer, transition.targetState.value, frames as Function2<Any?, Any?, Any?>)
        return transition
    }

    /**
     * A value of the transition: initialValue belongs to its current state and targetValue to its
     * target; while the transition runs the value animates to targetValue with spec, else it shows
     * targetValue.
     */
    @JvmStatic
    fun animate(
        transition: StateTransition, initialValue: Any?, targetValue: Any?, spec: AnimationSpecFactory,
        converter: SizePair, composer: Composer, changed: Int,
    ): AnimatedValue {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = AnimatedValue(initialValue, converter, spec)
            transition.animations.add(remembered)
            composer.updateRememberedValue(remembered)
        }
        val animation = remembered as AnimatedValue
        if (transition.isRunning) {
            animation.updateTarget(targetValue, spec, transition.playTimeNanos)
        } else {
            animation.snapTo(targetValue)
        }
        return animation
    }
}
