package unnamed;

/** Event of the journal's share sheet: the user chose format. */
public final class EventWrapper implements TabEvent {
    public final ShareFormat format;

    public EventWrapper(ShareFormat format) {
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EventWrapper && this.format == ((EventWrapper) other).format);
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFormatSelected(format=" + this.format + ")";
    }
}
