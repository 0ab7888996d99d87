package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs animations of an [AnimationState2] frame by frame on the coroutine's frame clock
 * ([FrameClocks]): each frame moves the state along the animation and hands the frame's
 * [ActionHandle] (value, velocity, running flag, cancel) to the block, until the animation ends
 * or the block cancels it.
 */
object AnimationRunner {

    /**
     * Animates state to target with spec (the default spring when null). sequential continues from
     * the state's last frame time instead of starting at the next frame.
     */
    @JvmStatic
    suspend fun animateTo(
        state: AnimationState2,
        target: Float,
        spec: AnimationSpecFactory?,
        sequential: Boolean,
        block: Function1<ActionHandle, Any?>,
    ) {
        val animation = TargetBasedAnimation(spec ?: AnimationSpecs.DEFAULT, state.converter, state.getValue(), target, state.velocityVector)
        run(state, animation, if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE, block)
    }

    /** [animateTo] in the compiled callers' form: bit 1 of defaults uses the default spring. */
    @JvmStatic
    suspend fun animateTo(
        state: AnimationState2,
        target: Float,
        spec: AnimationSpecFactory?,
        sequential: Boolean,
        block: Function1<ActionHandle, Any?>,
        defaults: Int,
    ) = animateTo(state, target, if (defaults and 2 != 0) null else spec, sequential, block)

    /**
     * [animateTo] in the form compiled state machines call with their own continuation (the
     * suspension marker or Unit): bit 1 of defaults uses the default spring, bit 3 runs no block.
     */
    @JvmStatic
    fun animateTo(
        state: AnimationState2,
        target: Float,
        spec: AnimationSpecFactory?,
        sequential: Boolean,
        block: Function1<ActionHandle, Any?>?,
        continuation: Continuation<*>,
        defaults: Int,
    ): Any? {
        val frameBlock: Function1<ActionHandle, Any?> = if (defaults and 8 != 0 || block == null) { _ -> Unit } else block
        val animation: suspend () -> Unit = { animateTo(state, target, if (defaults and 2 != 0) null else spec, sequential, frameBlock) }
        @Suppress("UNCHECKED_CAST")
        return animation.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Animates a float from [initialValue] to [targetValue] with [spec] (the default spring when
     * null), starting with [initialVelocity] and at the next frame; each frame's value and velocity
     * are handed to [block] (compose's animate for floats). The anchored drags run through it.
     */
    @JvmStatic
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: AnimationSpecFactory?,
        block: (Float, Float) -> Unit,
    ) {
        val state = AnimationStates.createVector(initialValue, initialVelocity, 0)
        // Each frame has stored its value and velocity in state before the frame block runs.
        animateTo(state, targetValue, spec, false) { _ ->
            block((state.getValue() as Number).toFloat(), (state.getVelocity() as Number).toFloat())
            Unit
        }
    }

    /**
     * [animateTo] for a value of any type state's converter takes (a Color2, a Dp...): a fresh
     * animation from the state's value and velocity to target with spec (the default spring when
     * null), starting at the next frame. FlowOps.animateTo runs through it.
     */
    @JvmStatic
    suspend fun animateValueTo(
        state: AnimationState2,
        target: Any?,
        spec: AnimationSpecFactory?,
        block: Function1<ActionHandle, Any?>,
    ) {
        val animation = TargetBasedAnimation(spec ?: AnimationSpecs.DEFAULT, state.converter, state.getValue(), target, state.velocityVector)
        run(state, animation, Long.MIN_VALUE, block)
    }

    /**
     * Animates state as a decay fling from its value and velocity under spec (compose
     * AnimationState.animateDecay, over the project's DecayAnimation, CurveInterpolator).
     * sequential continues from the state's last frame time instead of starting at the next frame.
     */
    @JvmStatic
    suspend fun animateDecay(
        state: AnimationState2,
        spec: ProviderHolder,
        sequential: Boolean,
        block: Function1<ActionHandle, Any?>,
    ) {
        val animation = CurveInterpolator(spec, state.converter, state.getValue(), state.velocityVector)
        run(state, animation, if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE, block)
    }

    /** Copies the frame's value, velocity, frame and finish times and running flag into state. */
    @JvmStatic
    fun updateState(scope: ActionHandle, state: AnimationState2) {
        state.value.setValue(scope.state.getValue())
        state.velocityVector = ColorFactory.copyOf(scope.job)
        state.lastFrameTimeNanos = scope.startTime
        state.finishedTimeNanos = scope.lastTime
        state.isRunning = scope.active.getValue() == true
    }

    private suspend fun run(state: AnimationState2, animation: Animation4, startTimeNanos: Long, block: Function1<ActionHandle, Any?>) {
        val initialValue = animation.getValueFromNanos(0L)
        val initialVelocity = animation.getVelocityVector(0L)
        var scope: ActionHandle? = null
        try {
            val clock = FrameClocks.of(coroutineContext)
            do {
                clock.awaitFrame { frameTimeNanos ->
                    val current = scope ?: ActionHandle(
                        initialValue,
                        animation.typeConverter,
                        initialVelocity,
                        frameTimeNanos,
                        animation.targetValue,
                        if (startTimeNanos == Long.MIN_VALUE) frameTimeNanos else startTimeNanos,
                        { state.isRunning = false },
                    ).also { scope = it; state.isRunning = true }
                    frame(current, frameTimeNanos, animation, state, block)
                }
            } while (scope!!.active.getValue() == true)
        } catch (e: CancellationException) {
            scope?.active?.setValue(false)
            if (scope?.startTime == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            throw e
        }
    }

    // One frame: play time since the start (ActionHandle.delay holds the start time, startTime
    // the last frame time, lastTime the finish time), new value and velocity, then the block.
    private fun frame(scope: ActionHandle, frameTimeNanos: Long, animation: Animation4, state: AnimationState2, block: Function1<ActionHandle, Any?>) {
        scope.startTime = frameTimeNanos
        val playTimeNanos = frameTimeNanos - scope.delay
        val value = animation.getValueFromNanos(playTimeNanos)
        scope.state.setValue(value)
        scope.job = animation.getVelocityVector(playTimeNanos)
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.lastTime = scope.startTime
            scope.active.setValue(false)
        }
        state.value.setValue(value)
        state.velocityVector = ColorFactory.copyOf(scope.job)
        state.lastFrameTimeNanos = scope.startTime
        if (scope.lastTime != Long.MIN_VALUE) {
            state.finishedTimeNanos = scope.lastTime
        }
        state.isRunning = scope.active.getValue() == true
        block.invoke(scope)
    }
}
