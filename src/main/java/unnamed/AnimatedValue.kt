package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * One value animated by a StateTransition: it runs its spec (through the converter's vectors,
 * TargetBasedAnimation) from where it is towards its target, timed by the transition's play time.
 * Reading value in composition makes the reader depend on it.
 */
class AnimatedValue(initialValue: Any?, private val converter: SizePair, private var spec: AnimationSpecFactory) :
    StateRef {
    private val state = mutableStateOf(initialValue)
    private var target: Any? = initialValue
    private var animation = TargetBasedAnimation(spec, converter, initialValue, initialValue, null)
    private var offsetNanos = 0L
    private var lastPlayTimeNanos = 0L

    var isFinished = true
        private set

    override val value: Any?
        get() = state.value

    /** Animates to target from the play time on, when target is new; spec is used from the next start. */
    fun updateTarget(target: Any?, spec: AnimationSpecFactory, playTimeNanos: Long) {
        this.spec = spec
        if (target != this.target) {
            this.target = target
            start(playTimeNanos)
        }
    }

    /** Shows value at once, with nothing left to run. */
    fun snapTo(value: Any?) {
        if (isFinished && value == target) {
            return
        }
        target = value
        state.value = value
        animation = TargetBasedAnimation(spec, converter, value, value, null)
        isFinished = true
    }

    /** Starts again at play time 0 from the value shown now (the transition's target changed). */
    fun restartFromCurrent() {
        if (!isFinished) {
            start(0L)
        }
        lastPlayTimeNanos = 0L
    }

    private fun start(playTimeNanos: Long) {
        val velocity = animation.getVelocityVector(lastPlayTimeNanos - offsetNanos)
        animation = TargetBasedAnimation(spec, converter, state.value, target, velocity)
        offsetNanos = playTimeNanos
        isFinished = false
    }

    /** Moves to the transition's play time; true once the target is reached. */
    fun onPlayTime(playTimeNanos: Long): Boolean {
        lastPlayTimeNanos = playTimeNanos
        if (isFinished) {
            return true
        }
        val time = maxOf(0L, playTimeNanos - offsetNanos)
        if (time >= animation.getDurationNanos()) {
            state.value = target
            isFinished = true
        } else {
            state.value = animation.getValueFromNanos(time)
        }
        return isFinished
    }
}
