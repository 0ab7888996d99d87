package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores a session that was started as a fallback (the regular update failed): the stored session
 * data takes the new session details and loses its background time, keeping its process map.
 */
class ReportTask(
    private val store: SessionStore,
    private val session: SessionDetails2,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block: suspend (Any?) -> Any? = { current ->
            val stored = current as SessionData?
            if (stored != null) SessionData.copy(stored, session, null, null, 4) else SessionData(session, null, null)
        }
        store.dataStore.collectWith(block as Function2<Any?, Any?, Any?>)
    }
}
