package unnamed;

/** An event sent on wrapped, so a receiver can tell it from one sent directly. */
public final class WrappedEvent {
    public final UiEvent event;

    public WrappedEvent(UiEvent event) {
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedEvent && ((WrappedEvent) other).event.equals(this.event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }

    @Override
    public String toString() {
        return "WrappedEvent(event=" + event + ")";
    }
}
