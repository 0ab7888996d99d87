package unnamed;

public final class SourceWrapper {
    public final Listener8 source;
    /** As a transport's frame reader (TransportStream): the connection's input. */
    public final RealBufferedSource frameSource;

    /**
     * The source is stored as given, and null is accepted.
     */
    public SourceWrapper(final Listener8 source) {
        this.source = source;
        this.frameSource = null;
    }

    public SourceWrapper(final RealBufferedSource frameSource) {
        this.source = null;
        this.frameSource = frameSource;
    }
}
