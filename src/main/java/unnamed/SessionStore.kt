package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The stored SessionData (dataStore: collectWith = updateData, data = the stored value as a flow)
 * with the background-time updates SessionReportController makes; context is where its writes run.
 */
class SessionStore(@JvmField val context: CoroutineContext, @JvmField val dataStore: Collectable) {

    /** Forgets the stored background time (the app came back to the foreground). */
    suspend fun clearBackgroundTime() {
        update { current -> SessionData.copy(current, null, null, null, 5) }
    }

    /** Stores the time the app went to the background, on the stored data or else on sessionData. */
    suspend fun attachTimestamp(sessionData: SessionData, timeFactory: TimestampFactory) {
        update { current -> SessionData.copy(current ?: sessionData, null, timeFactory.createTimestamp(), null, 5) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun update(transform: (SessionData?) -> SessionData) {
        val block: suspend (Any?) -> Any? = { current -> transform(current as SessionData?) }
        dataStore.collectWith(block as Function2<Any?, Any?, Any?>)
    }
}
