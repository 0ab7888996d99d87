package unnamed;

/**
 * Analytics events held back until delivery: flushing the buffer hands the queued entries on
 * (MultiTypeHolder.flushPending).
 */
public final class PendingEvents {
    public final AnalyticsEventSink buffer;

    public PendingEvents(AnalyticsEventSink buffer) {
        this.buffer = buffer;
    }
}
