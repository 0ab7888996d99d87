package unnamed;

/**
 * The call-tracing transport of a channel: the listener of each call made through it (the
 * MultiRoleHolder stream-listener role) counts the call's outcome on channel before passing it on.
 */
public final class StreamTracerHolder {
    public final TracedChannel channel;

    public StreamTracerHolder(TracedChannel channel) {
        this.channel = channel;
    }
}
