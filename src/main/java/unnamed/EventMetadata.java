package unnamed;

import java.util.Map;

/**
 * What a crash event is recorded under: its session, its time in seconds and the custom keys given
 * for this event only (laid over the stored keys when the event is built).
 */
public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map attributes;

    public EventMetadata(String sessionId, long timestamp, Map attributes) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.attributes = attributes;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Map getAttributes() {
        return this.attributes;
    }
}
