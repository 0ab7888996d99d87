package unnamed

/**
 * Provide a suspendable action to run using the [SwipeAnchorState].
 */
class SuspendAction2(
    private val state: SwipeAnchorState,
    private val initialValue: Any?,
    private val block: Function4<Any?, Any?, Any?, Any?, Any?>
) {
    suspend fun run() {
        // The drag target is set before the restartable block starts.
        state.setTargetValue(initialValue)
        restartable(StateReader(state, 3), ActionCoroutine(block, state, null, 3))
    }
}
