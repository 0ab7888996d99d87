package unnamed;

/** Names one registered listener of a client: the listener object and the kind of registration. */
public final class ListenerRef {
    public final Object listener;
    public final String type;

    public ListenerRef(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerRef)) {
            return false;
        }
        ListenerRef that = (ListenerRef) other;
        return this.listener == that.listener && this.type.equals(that.type);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
    }
}
