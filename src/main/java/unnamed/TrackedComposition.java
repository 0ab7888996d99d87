package unnamed;

/**
 * The composition a GroupComposer builds (named TrackedComposition, CompositionRef and the
 * event logger by the composition context classes): what a child context reports as its own
 * and the observer holder that nested contexts register under.
 */
public final class TrackedComposition {
    public final StateHolder2 observerHolder;

    public TrackedComposition(StateHolder2 observerHolder) {
        this.observerHolder = observerHolder;
    }
}
