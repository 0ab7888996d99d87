/*
 * Sends each action to the handler by ordinal, with its array index: 0 is skipped, 1 is single, 2
 * is batch, and anything else throws.
 */
package unnamed

suspend fun dispatchActions(
    actions: Array<ActionType>,
    handler: ActionHandler,
    collector: CoroutineSupport
) {
    actions.forEachIndexed { i, action ->
        when (action.ordinal) {
            0 -> {}
            1 -> handler.handleSingle(collector, i)
            2 -> handler.handleBatch(collector, i)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
