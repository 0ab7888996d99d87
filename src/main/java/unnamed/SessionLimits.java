package unnamed;

/**
 * The session part of the crash-reporting settings (CrashSettings.sessionData): how many custom
 * exception events one session keeps, and how many complete sessions are kept for upload.
 */
public final class SessionLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionLimits(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = 4;
    }
}
