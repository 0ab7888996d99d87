package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Runs the pending callback, if any, then hands [targetKey] to [callback].
 */
suspend fun DelayedEmitCoroutine(
    guideInstance: TrackingViewModel,
    eventMask: Long,
    callback: ContextMenuPresenter,
    targetKey: AnchoredContextMenu
) {
    guideInstance.store?.invoke()

    callback.present(targetKey)
}

/**
 * Animates the state machine by [offset], snapping to it first when the animator is idle.
 */
suspend fun DelayedEmitCoroutine(
    stateMachine: PlaybackStateMachine,
    motionSpec: AnimationSpecFactory,
    offset: Long
) {
    val animator = stateMachine.startFade

    try {
        var spec = motionSpec
        // A running animation keeps only a spring (ThrottleParams); any other spec is replaced by the
        // default.
        if (animator.isRunning) {
            spec = spec as? ThrottleParams ?: PlaybackDefaults.motionSpec
        }
        if (!animator.isRunning) {
            animator.snapTo(PackedPoint(offset))
            stateMachine.dispatcher.invoke()
        }
        // The target is relative to the current value, including the position just snapped to.
        val target = PackedPoint(PackedPoint.plusPacked((animator.value as PackedPoint).packed, offset))
        animator.animateTo(target, spec) {
            stateMachine.setPosition(PackedPoint.minusPacked((animator.value as PackedPoint).packed, target.packed))
            stateMachine.dispatcher.invoke()
        }
        // These flags are cleared only after animateTo returns normally; cancellation skips them.
        stateMachine.active.value = false
        stateMachine.paused = false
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
    sharedState: SettableValue,
    timeout: Long,
    eventBus: EventBus?
) {
    val callable = sharedState.value
    if (callable != null) {
        // The previous value is emitted wrapped and cleared before the new one is stored; with no
        // bus, the state still updates.
        val wrapped = DelegatingWrapper(callable as ItemSource)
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
