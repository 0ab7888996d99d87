package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Moves zoomFlow from its current value to target over animationSpec.level milliseconds, one
 * step per frame (16 ms), easing each step with animationSpec.scope. The last step sets target
 * exactly.
 */
suspend fun Repository.animateZoom(target: Dp, animationSpec: LevelKey) {
    val start = (zoomFlow.value as Dp).value
    val duration = animationSpec.level.toLong()
    var elapsed = 0L
    while (elapsed < duration) {
        val fraction = animationSpec.scope.get(elapsed.toFloat() / duration)
        zoomFlow.value = Dp(start + (target.value - start) * fraction)
        delay(16L)
        elapsed += 16L
    }
    setZoom(target)
}

/** The animated value's state (typeConverter, floats by default), made from the zoom level on first use. */
private val Repository.valueState: AnimationState2
    get() = animationState as AnimationState2?
        ?: AnimationState2(
            typeConverter as SizePair? ?: AnimationStates.floatConverter,
            (zoomFlow.value as Dp).value,
            null,
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false,
        ).also { animationState = it }

/** The current animated value (Repository.getValue). */
val Repository.repositoryValue: Float
    get() = (zoomFlow.value as Dp).value

/** Whether an animation is running (Repository.isRunning). */
val Repository.repositoryIsRunning: Boolean
    get() = (animationState as AnimationState2?)?.isRunning == true

/**
 * Animates the value to target over spec (when null, the default spring with visibilityThreshold) on the frame clock,
 * starting from the current value and velocity. A newer animation or emit cancels this one.
 */
suspend fun Repository.repositoryAnimateTo(target: Float, spec: AnimationSpecFactory?) {
    targetValue = target
    runAnimation(target, spec)
}

/** Animates the value to the Dp target over spec, as [repositoryAnimateTo]. */
suspend fun Repository.repositoryAnimate(target: Dp, spec: AnimationSpecFactory?) {
    targetValue = target
    runAnimation(target.value, spec)
}

/** Sets the value at once (snap): a running animation is cancelled and the velocity is dropped. */
suspend fun Repository.repositoryEmit(value: Float) {
    animationJob?.cancel()
    animationJob = null
    targetValue = value
    val state = valueState
    state.value.setValue(value)
    state.velocityVector = (state.converter.toVector.invoke(value) as AbstractTrack).also { it.reset() }
    state.isRunning = false
    zoomFlow.value = Dp(value)
}

private suspend fun Repository.runAnimation(target: Float, spec: AnimationSpecFactory?) = coroutineScope {
    val job = coroutineContext[Job]
    animationJob?.cancel()
    animationJob = job
    val state = valueState
    // setZoom moves zoomFlow alone, so the state starts from zoomFlow's value.
    val start = (zoomFlow.value as Dp).value
    if ((state.getValue() as Number).toFloat() != start) state.value.setValue(start)
    try {
        // Without a spec, the default spring stops within visibilityThreshold of the target.
        val animationSpec = spec ?: AnimationSpecs.springSpec(1f, 1500f, visibilityThreshold, 3)
        AnimationRunner.animateTo(state, target, animationSpec, false) {
            zoomFlow.value = Dp((state.getValue() as Number).toFloat())
        }
    } finally {
        if (animationJob === job) animationJob = null
    }
}
