/*
 * Steps an animated value held in maxScrollTick toward the target in scrollTick, moving at most
 * bounds per round. Each round either hands the whole remaining distance to easingSpec and lets
 * animateTo decide whether to continue, or jumps by one bounded step and tweens the rest.
 * stillFlinging is shared with FlingStepCallback so the frame callback can request another round.
 */
package unnamed

/**
 * Moves [maxScrollTick] towards [scrollTick] in steps of at most [bounds], animating each step,
 * for as long as [ScrollEasing.animateTo] asks for another round.
 */
suspend fun SpringFlingCoroutine(
    scrollTick: FloatHolder3,
    maxScrollTick: ValueHolder7,
    accumulatedTimeValue: ValueHolder7,
    bounds: Float,
    easingSpec: ScrollEasing,
    accumulatorInputs: Float,
    keyframesDuration: ScrollableNode,
    coroutineScope: CoroutineScopeHolder2,
) {
    // A holder rather than a local so FlingStepCallback can set it during the animation.
    var stillFlinging = BooleanHolder2()
    stillFlinging.value = true

    while (stillFlinging.value) {
        // Cleared each round, so only animateTo or the step callback can request another.
        stillFlinging.value = false
        val scrollPosition =
            scrollTick.value - ((maxScrollTick.value as AnimationState2).value.value as Number).toFloat()
        val tick = bounds

        // Small remainders, or deltas flagged to apply immediately, are taken in one step with no
        // tween.
        if ((accumulatedTimeValue.value as WheelScrollDelta).shouldApplyImmediately || Math.abs(scrollPosition) < tick) {
            easingSpec.step(coroutineScope, scrollPosition)
            stillFlinging.value = easingSpec.animateTo(
                accumulatedTimeValue,
                scrollTick,
                keyframesDuration,
                maxScrollTick,
                50L
            )
            continue
        }

        // With 250 remaining and bounds 100 the step is 100; with -250 it is -100.
        val delta = (Math.signum(scrollPosition) * tick)

        easingSpec.step(
            coroutineScope,
            delta
        )
        val currentState = maxScrollTick.value as AnimationState2
        val movedState = AnimationStates.updateVector(
            currentState,
            (currentState.value.value as Number).toFloat() + delta,
            0.0f,
            30
        )
        maxScrollTick.value = movedState

        // Tween length is the remaining distance divided by accumulatorInputs, capped at 100: 150
        // remaining at 3 gives 50.
        var tweenDuration = MathUtils.roundToInt(
            Math.abs(scrollTick.value - (movedState.value.value as Number).toFloat()) / accumulatorInputs
        )
        if (tweenDuration > 100) tweenDuration = 100

        val animationState = maxScrollTick.value as AnimationState2
        val target = scrollTick.value
        val onStep = FlingStepCallback(
            easingSpec,
            accumulatedTimeValue,
            scrollTick,
            keyframesDuration,
            stillFlinging,
            0.toByte()
        )
        val startValue = FloatHolder3()
        startValue.value = (animationState.value.value as Number).toFloat()
        AnimationRunner.animateTo(
            animationState,
            target,
            AnimationSpecs.tween(tweenDuration, EasingCurves.flingCurve, 2),
            true,
            FrameCallback(startValue, easingSpec, coroutineScope, onStep, 6.toByte())
        )

        // When the callback did not request more, animateTo gets what is left of the 50-unit
        // budget after the tween.
        if (!stillFlinging.value) {
            stillFlinging.value = easingSpec.animateTo(
                accumulatedTimeValue,
                scrollTick,
                keyframesDuration,
                maxScrollTick,
                50L - tweenDuration
            )
        }
    }

}
