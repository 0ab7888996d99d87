/*
 * Runs one of two pointer-input routines chosen by caseIndex. With 0, target is a PointerTracker2
 * that follows one gesture until every pointer lifts; with any other value, target is a position
 * callback fired once per press.
 */
package unnamed

class ResultCallbackLambda(
    private val target: Any,
    private val caseIndex: Byte,
) : suspend (PointerHandlerScope) -> Unit {

    override suspend fun invoke(scope: PointerHandlerScope) {
        when (caseIndex) {
            0.toByte() -> {
                val tracker = target as PointerTracker2
                val down = scope.awaitDown(false)
                tracker.pointerId = down.id
                tracker.position = down.position
                while (true) {
                    // Only pressed changes count, so when the tracked pointer lifts, the next
                    // pressed one takes over.
                    val pressed = scope.awaitEvent().changes.filter { it.pressed }
                    // Follow the tracked pointer, or switch to the first one still pressed
                    val change = pressed.firstOrNull { PointerIds.same(it.id, tracker.pointerId) }
                        ?: pressed.firstOrNull()
                    if (change != null) {
                        tracker.pointerId = change.id
                        tracker.position = change.position
                    }
                    // This check comes after the update: once no pointer is pressed, pointerId -1
                    // marks the tracker idle.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return
                    }
                }
            }
            else -> {
                val down = scope.awaitPointerDown()
                down.consume()
                @Suppress("UNCHECKED_CAST")
                val callback = target as (PackedOffset) -> Unit
                callback(PackedOffset(down.position))
                // The safe call skips consuming when awaitRelease returns null.
                scope.awaitRelease(EventPass.Main)?.consume()
            }
        }
    }
}
