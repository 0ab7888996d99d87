package unnamed

import kotlin.coroutines.Continuation

/**
 * The cleanup recorded for a migration that ran: it removes the migration's keys once the data
 * store has written the migrated data. completion and kind are the merged lambda's arguments.
 */
class MigrationCleanup(
    private val migration: DataMatcherRoot,
    private val completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        migration.cleanUp()
    }
}
