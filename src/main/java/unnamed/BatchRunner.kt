package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a store's data migrations as its first initialisation step (Runner kind 6): one update
 * passes the stored value through every migration that asks to run, then each migration that ran
 * cleans up. The first clean-up failure is rethrown after all have run, with later ones suppressed.
 */
class BatchRunner {

    /** [migrations] against [api] in the compiled form: Unit now, or COROUTINE_SUSPENDED. */
    fun runAll(migrations: List<*>, api: InitScope, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Any? = { migrate(migrations as List<DataMigration<Any?>>, api) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun migrate(migrations: List<DataMigration<Any?>>, api: InitScope) {
        val ran = ArrayList<DataMigration<Any?>>()
        api.updateData { start ->
            // A retried update starts over, so only the last pass's migrations are cleaned up.
            ran.clear()
            var data = start
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    data = migration.migrate(data)
                    ran.add(migration)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (migration in ran) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }

    companion object {
        @JvmField
        val runner = BatchRunner()
    }
}
