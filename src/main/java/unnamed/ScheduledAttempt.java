package unnamed;

/**
 * The time before which no new upload may start for one transport context.
 */
public final class ScheduledAttempt {
    public final long nextAttemptTime;
    public final TransportContext transport;

    public ScheduledAttempt(long nextAttemptTime, TransportContext transport) {
        this.nextAttemptTime = nextAttemptTime;
        this.transport = transport;
    }
}
