package unnamed

/**
 * Applies the per-table changes the tracker worked out, over [connection]: ADD starts tracking
 * that table (log row and triggers), REMOVE stops it (drops its triggers), NO_OP leaves it.
 */
internal suspend fun Array<ListChangeType>.startActionDispatch(tracker: ActionHandler, connection: CoroutineSupport) {
    forEachIndexed { tableId, change ->
        when (change) {
            ListChangeType.ADD -> tracker.handleSingle(connection, tableId)
            ListChangeType.REMOVE -> tracker.handleBatch(connection, tableId)
            else -> {}
        }
    }
}

/**
 * Ids of the tables whose triggers marked them changed since the last call, read over the
 * transaction's [connection]; the marks are cleared in the same transaction.
 */
internal suspend fun ActionHandler.collectChangedIds(connection: SaverFactory): Set<Long> {
    val ids = connection.create("SELECT * FROM ${ActionHandler.LOG_TABLE} WHERE invalidated = 1") {
        val found = LinkedHashSet<Long>()
        while (step()) found.add(getLong(0))
        found
    }
    if (ids.isNotEmpty()) {
        connection.create("UPDATE ${ActionHandler.LOG_TABLE} SET invalidated = 0 WHERE invalidated = 1") { step() }
    }
    return ids
}
