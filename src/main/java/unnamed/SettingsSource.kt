package unnamed

/**
 * One source of session settings (for example the app's manifest values or the remote settings).
 * A null answer means the source does not set that value, so the next source is asked.
 */
interface SettingsSource {
    /** Whether sessions are collected at all. */
    fun sessionsEnabled(): Boolean?

    /** The sampling fraction of sessions, expected in 0..1. */
    fun getDoubleValue(): Double?

    /** How long the app may stay in the background before a new session starts. */
    fun current(): kotlin.time.Duration?

    /** Brings the source up to date (fetches remote settings when they are stale). */
    suspend fun resolve()
}
