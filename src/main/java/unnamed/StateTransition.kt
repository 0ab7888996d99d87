package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A transition between states of a composable (the text field decoration's input phases): while
 * the target differs from the current state, each frame moves the child animations
 * (AnimatedValue) to the play time; once all have reached their targets the current state becomes
 * the target. TransitionAnimations makes and drives it.
 */
class StateTransition(initialState: Any?) {
    /** The state being animated to. */
    @JvmField
    val targetState: MutableState<Any?> = mutableStateOf(initialState)

    private val currentStateHolder: MutableState<Any?> = mutableStateOf(initialState)

    /** The child animations, in the order the composition made them. */
    @JvmField
    val animations = ArrayList<AnimatedValue>()

    private var startTimeNanos = Long.MIN_VALUE

    /** Nanoseconds since the running segment started; 0 while idle. */
    var playTimeNanos = 0L
        private set

    /** The state the transition is in, or comes from while running. */
    fun getCurrentState(): Any? = currentStateHolder.value

    val isRunning: Boolean
        get() = currentStateHolder.value != targetState.value

    /** The running segment: from the current state to the target. */
    fun getSegment(): TransitionSegment = TransitionSegment(currentStateHolder.value, targetState.value)

    /**
     * Sets a new target. The play time starts again, and the child animations go on from where they
     * are now, so a change of target midway does not jump.
     */
    fun animateTo(target: Any?) {
        if (targetState.value != target) {
            targetState.value = target
            startTimeNanos = Long.MIN_VALUE
            playTimeNanos = 0L
            for (animation in animations) {
                animation.restartFromCurrent()
            }
        }
    }

    /** One frame: the children move to the play time; when all are done the target is reached. */
    fun onFrame(frameTimeNanos: Long) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos
        }
        playTimeNanos = frameTimeNanos - startTimeNanos
        var finished = true
        for (animation in animations) {
            if (!animation.onPlayTime(playTimeNanos)) {
                finished = false
            }
        }
        if (finished) {
            currentStateHolder.value = targetState.value
            startTimeNanos = Long.MIN_VALUE
            playTimeNanos = 0L
        }
    }
}
