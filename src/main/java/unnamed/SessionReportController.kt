/*
 * Follows foreground and background transitions and decides, from stored SessionData, when a
 * session has expired or a report is due. Session data arrives asynchronously from taskRunner's
 * stream, started at construction. A background event that comes before the first data is
 * remembered and replayed when the data arrives. Going to background stamps the session with the
 * current time, going to foreground clears that stamp, and shouldRefreshSession measures elapsed
 * time from it.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionReportController(
    val settingsCache: SessionSettings,
    val sessionFetcher: ChannelPair,
    val sessionStore: SessionStore,
    val clock: TimestampFactory,
    val taskRunner: Collectable,
    @JvmField val sendTrigger: SendTrigger,
    val scopeProvider: CoroutineContext
) {
    /**
     * Null until the stream delivers its first value, and until then onBackground defers and
     * onForeground changes only the flags.
     */
    var localSessionData: SessionData? = null
    @JvmField var inBackground: Boolean = false
    /**
     * Set when onBackground ran before any data existed; the stream collector clears it and calls
     * onBackground again.
     */
    var sessionSkipped = false
    /**
     * Last id handled by sendReports; a repeated call with the same id returns at once.
     */
    var lastSessionId = ""

    init {
        CoroutineScope(scopeProvider).launch {
            taskRunner.data.execute { session, _ ->
                localSessionData = session as SessionData
                if (sessionSkipped) {
                    sessionSkipped = false
                    onBackground()
                }
            }
        }
    }

    /**
     * True when the stored background time is older than the timeout, and false when there is
     * none. Example: backgrounded at 1,000 ms, now 1,801,000 ms, no usable local or remote
     * timeout: 30 minutes elapsed is not greater than 30 minutes, so false; one millisecond later
     * it is true.
     */
    fun shouldRefreshSession(sessionData: SessionData): Boolean {
        val backgroundTime = sessionData.backgroundTime
        val sessionDetails = sessionData.sessionDetails
        if (backgroundTime != null) {
            val elapsed = (clock.createTimestamp().ms - backgroundTime.ms).milliseconds
            // The local timeout wins when it is positive and finite, then the remote one, else 30 minutes.
            val localTimeout = settingsCache.ifCloseNewSession.current()
            val timeout = if (localTimeout != null && localTimeout.isPositive() && !localTimeout.isInfinite()) {
                localTimeout
            } else {
                val remoteTimeout = settingsCache.throwSessionsCrash.current()
                if (remoteTimeout != null && remoteTimeout.isPositive() && !remoteTimeout.isInfinite()) {
                    remoteTimeout
                } else {
                    30.minutes
                }
            }
            val expired = elapsed > timeout
            if (expired) {
                sessionDetails.sessionId
            }
            return expired
        }
        sessionDetails.sessionId
        return false
    }

    suspend fun sendReports(sessionId: String, reportType: ContinuationState2) {
        if (lastSessionId == sessionId) {
            return
        }
        lastSessionId = sessionId
        val monolithicStrategyMap = ReportRepository.fetchReports()

        for (value in monolithicStrategyMap.values) {
            val sessionDetails = SessionDetails(sessionId)
            sessionDetails.toString()
            // Marks the new session in the subscriber's storage once per session id.
            val state = value.sessionState
            // Locking the state object keeps concurrent callers from both marking the same
            // session.
            synchronized(state) {
                if (state.currentSessionId != sessionId) {
                    val fileStore = state.fileStore as FileStore
                    val directory = state.directory as String?
                    if (directory != null) {
                        try {
                            // An empty file named after the session marks it. An IOException, or a
                            // null directory, skips the file, but the id is still recorded so it
                            // is not retried.
                            fileStore.getFile(directory, "aqs." + sessionId).createNewFile()
                        } catch (e: IOException) {
                        }
                    }
                    state.currentSessionId = sessionId
                }
            }
            // Both known report types map to the same service kind; any other ordinal throws.
            when (reportType.ordinal) {
                0 -> ServiceKind.CRASHLYTICS.toString()
                1 -> ServiceKind.CRASHLYTICS.toString()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun onForeground() {
        inBackground = false
        sessionSkipped = false
        // Before any session data arrives, only the flags change and the stored background time is
        // left alone.
        localSessionData ?: return
        sendTrigger.processKey()
        CoroutineScope(scopeProvider).launch {
            // Launched asynchronously, so the clear may finish after onForeground returns.
            sessionStore.clearBackgroundTime()
        }
    }

    fun onBackground() {
        inBackground = true
        val sessionData = localSessionData
        if (sessionData == null) {
            sessionSkipped = true
            return
        }
        sendTrigger.processKey()
        // The timestamp is rewritten only when the session expired or the process changed;
        // otherwise the earlier background time stays.
        if (!shouldRefreshSession(sessionData) && !shouldSendReport(sessionData)) {
            return
        }
        CoroutineScope(scopeProvider).launch {
            sessionStore.attachTimestamp(sessionData, timeFactory = clock)
        }
    }

    fun shouldSendReport(sessionData: SessionData): Boolean {
        val processDataMap = sessionData.processDataMap
        if (processDataMap != null) {
            // A missing entry for the current process key counts as a change, as does a missing
            // map.
            val processData = processDataMap[sendTrigger.processKey()] as ProcessData?
            // A report is due unless the stored process matches the current pid and uuid.
            val changed = !(processData != null &&
                processData.pid == sendTrigger.pid &&
                processData.uuid == sendTrigger.sessionIdState.value)
            if (changed) {
                sendTrigger.processKey()
            }
            return changed
        }
        sendTrigger.processKey()
        return true
    }
}
