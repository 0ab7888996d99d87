package unnamed

/**
 * Shows the context menu of a source (its items, anchor bounds and position) and suspends while it
 * is open. ContextualActionCallback shows it as a floating action mode.
 */
interface ContextMenuPresenter {
    suspend fun present(source: ContextMenuSource): Any?
}
