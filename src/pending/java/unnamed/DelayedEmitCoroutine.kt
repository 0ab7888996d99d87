package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Runs the pending callback, if any, then hands [targetKey] to [callback].
 */
suspend fun DelayedEmitCoroutine(
    guideInstance: TrackingViewModel,
    eventMask: Long,
    callback: MenuPresenter,
    targetKey: AnchoredContextMenu
) {
    guideInstance.callback?.invoke()

    callback.present(targetKey)
}

/**
 * Animates the state machine by [offset], snapping to it first when the animator is idle.
 */
suspend fun DelayedEmitCoroutine(
    stateMachine: PlaybackStateMachine,
    motionSpec: MotionSpec,
    offset: Long
) {
    val animator = stateMachine.animator

    try {
        var spec = motionSpec
        // A running animation keeps only a SpringMotionSpec; any other spec is replaced by the
        // default.
        if (animator.isRunning) {
            spec = spec as? SpringMotionSpec ?: PlaybackDefaults.motionSpec
        }
        if (!animator.isRunning) {
            animator.snapTo(PackedOffset(offset))
            stateMachine.reset.invoke()
        }
        // The target is relative to the current value, including the position just snapped to.
        val target = animator.value + PackedOffset(offset)
        animator.animateTo(target, spec) {
            stateMachine.onAnimationFrame(target)
        }
        // These flags are cleared only after animateTo returns normally; cancellation skips them.
        stateMachine.active.value = false
        stateMachine.animating = false
    } catch (e: CancellationException) {
        // a cancelled animation leaves the state untouched
    }
}

/**
 * Waits for [job], then emits an ItemSource and its release.
 */
suspend fun DelayedEmitCoroutine(
    job: Job,
    timeout: Long,
    eventBus: EventBus
) {
    job.join()
    val source = ItemSource(timeout)
    val release = ItemProviderImpl(source)
    // The source is always emitted before its release.
    eventBus.emit(source)
    eventBus.emit(release)
}

/**
 * Emits ItemSource and keeps it as the latest settable value.
 */
suspend fun DelayedEmitCoroutine(
    sharedState: SettableValue<ItemSource?>,
    timeout: Long,
    eventBus: EventBus?
) {
    val callable = sharedState.value
    if (callable != null) {
        // The previous value is emitted wrapped and cleared before the new one is stored; with no
        // bus, the state still updates.
        val wrapped = DelegatingWrapper(callable)
        if (eventBus != null) {
            eventBus.emit(wrapped)
        }
        sharedState.value = null
    }
    val result = ItemSource(timeout)
    if (eventBus != null) {
        eventBus.emit(result)
    }
    sharedState.value = result
}
