package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The session subscribers registered by the other SDK parts (crash reporting, performance), by
 * kind. SessionReportController tells each of them about a new session.
 */
object ReportRepository {
    private val subscribers = ConcurrentHashMap<ServiceKind, Subscriber>()

    /** Registers (or replaces) the subscriber of one kind. */
    @JvmStatic
    fun register(kind: ServiceKind, subscriber: Subscriber) {
        subscribers[kind] = subscriber
    }

    /** The subscribers registered so far, by kind. */
    suspend fun fetchReports(): Map<ServiceKind, Subscriber> = HashMap(subscribers)

    /** A subscriber and the session state it keeps. */
    class Subscriber(@JvmField val sessionState: SessionState)

    /**
     * The subscriber's record of the current session: its id, and where it marks a new session
     * (a file "aqs.<id>" in the directory of its own current session, when it has one).
     */
    class SessionState(@JvmField val fileStore: FileStore) {
        @JvmField var currentSessionId: String? = null
        @JvmField var directory: String? = null
    }
}
