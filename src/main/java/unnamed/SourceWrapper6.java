package unnamed;

/**
 * The end of a focus: wraps the Placeholder2 it ends, so the listeners remove that focus.
 */
public final class SourceWrapper6 implements ZoomTarget {
    public final Placeholder2 delegate;

    public SourceWrapper6(Placeholder2 delegate) {
        this.delegate = delegate;
    }
}
