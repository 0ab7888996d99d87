package unnamed

/**
 * Waits for the next pointer event delivered in [pass]. The runner is the pointer-input scope a
 * handler runs in (a [PointerHandlerScope]).
 */
internal suspend fun MainCoroutineRunner.catchWith(pass: EventPass): MotionEventState =
    (this as PointerHandlerScope).awaitIn(pass)
