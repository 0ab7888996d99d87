package unnamed;

/**
 * Stands in for a deferred component until it arrives: delegate is the deferred source it
 * listens on, and available holds the component's provider once the source hands it over
 * (StrokeConfig kind 26); it stays null until then.
 */
public final class ForwardingProxy {
    public SingleCheck delegate;
    public volatile Object available;
}
