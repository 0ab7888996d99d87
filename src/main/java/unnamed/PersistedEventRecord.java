package unnamed;

/**
 * An event read back from the event store: its row id, the transport context it was stored for,
 * and the event.
 */
public final class PersistedEventRecord {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEventRecord(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedEventRecord)) {
            return false;
        }
        PersistedEventRecord other = (PersistedEventRecord) o;
        return this.id == other.id && this.transportContext.equals(other.transportContext) && this.event.equals(other.event);
    }

    @Override
    public final int hashCode() {
        return ((((int) (this.id ^ (this.id >>> 32)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
