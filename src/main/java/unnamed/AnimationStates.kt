package unnamed

/**
 * Float animation states (AnimationState2 over FloatVector1D). The defaults mask works as in the
 * compiled callers: bit 0 value, bit 1 velocity, bit 2 last frame time, bit 3 finished time,
 * bit 4 running flag; a set bit keeps the default (for a copy, the source state's own).
 */
object AnimationStates {
    /** Float values to and from their one-value vector. */
    @JvmField
    val floatConverter = SizePair(
        { value: Any? -> FloatVector1D((value as Number).toFloat()) },
        { vector: Any? -> (vector as FloatVector1D).value },
    )

    /** A new state at value (velocity 0 unless given), not running, with no frame times. */
    @JvmStatic
    fun createVector(value: Float, velocity: Float, defaults: Int): AnimationState2 = AnimationState2(
        floatConverter,
        if (defaults and 1 != 0) 0f else value,
        FloatVector1D(if (defaults and 2 != 0) 0f else velocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )

    /** A copy of state with the given value and/or velocity; the rest is kept. */
    @JvmStatic
    fun updateVector(state: AnimationState2, value: Float, velocity: Float, defaults: Int): AnimationState2 = AnimationState2(
        state.converter,
        if (defaults and 1 != 0) state.getValue() else value,
        if (defaults and 2 != 0) state.velocityVector else FloatVector1D(velocity),
        state.lastFrameTimeNanos,
        state.finishedTimeNanos,
        state.isRunning,
    )
}
