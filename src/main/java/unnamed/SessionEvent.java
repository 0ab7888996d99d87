package unnamed;

/**
 * One session-start event as it is sent: the session's data and the application's info
 * (SessionEventEncoder writes it, with the event type SESSION_START).
 */
public final class SessionEvent {
    public final SessionInfo sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionInfo sessionData, ApplicationInfo2 applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent that = (SessionEvent) other;
        return sessionData.equals(that.sessionData) && applicationInfo.equals(that.applicationInfo);
    }

    @Override
    public final int hashCode() {
        return sessionData.hashCode() * 31 + applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=SESSION_START, sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ')';
    }
}
