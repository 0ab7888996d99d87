package unnamed

/** The pointer scope a gesture loop awaits events in. */
typealias TouchScope = PointerHandlerScope

/** One pointer's change in a pointer event. */
typealias MotionKey = DelaySpec

/** The event the scope saw last. */
fun PointerHandlerScope.currentEvent(): MotionEventState = (this as TimeoutPointerScope<*>).currentEvent

object TouchScopeHelper {
    /** Runs [block] in [scope] for at most [timeoutMillis]; null when the time ran out first. */
    @JvmStatic
    suspend fun runWithTimeout(scope: PointerHandlerScope, timeoutMillis: Long, block: suspend PointerHandlerScope.() -> Any?): Any? =
        (scope as TimeoutPointerScope<*>).withTimeoutOrNull(timeoutMillis, block)
}

object DragSpecHelper {
    /** Whether [change] is an unconsumed release: down before this event, up now. */
    @JvmStatic
    fun isEndOpen(change: DelaySpec): Boolean = !change.hasEnd && change.hasStart && !change.isConsumed
}

object CallerFrame {
    /** Waits for the next event in which every pointer has just gone down, unconsumed; returns its first change. */
    @JvmStatic
    suspend fun awaitDown(scope: PointerHandlerScope): DelaySpec =
        PointerGestures.awaitFirstDown(scope as TimeoutPointerScope<*>)
}

/**
 * Follows the first pointer of a press (kind 13): returns the change once it moves while still down,
 * after storing its position in [state]; returns null when the pointer is released or the change is
 * consumed first.
 */
class PointerTrackingTask(val state: LoopState, val kind: Int) : suspend (PointerHandlerScope) -> Any? {
    override suspend fun invoke(scope: PointerHandlerScope): Any? {
        while (true) {
            val change = scope.awaitEvent().changes.first()
            if (change.isConsumed || !change.hasEnd) return null
            if (change.position != change.previousPosition) {
                state.position = change.position
                return change
            }
        }
    }
}
