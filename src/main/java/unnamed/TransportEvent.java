package unnamed;

/**
 * One event handed to a transport to be sent: its payload (encoded by the transport's
 * transformer) and how urgently it is to go out.
 */
public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
