package unnamed;

public final class SourceWrapper {
    public final Listener8 source;

    /**
     * The source is stored as given, and null is accepted.
     */
    public SourceWrapper(final Listener8 source) {
        this.source = source;
    }
}
