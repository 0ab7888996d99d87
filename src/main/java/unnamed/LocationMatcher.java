package unnamed;

public final class LocationMatcher {
    public final ContextHolder2 cache;
    public final MutableState state;
    /** The latest location candidate for the region signals (null until one arrives). */
    public final MutableState locations = FlowFactory.of(null);
    public boolean dirty;
    public final FunctionReferenceAdapter logger;
    public final FunctionReference clock;

    public LocationMatcher(final ContextScope contextScope, final String s, final ContextHolder2 cache, final FunctionReference clock, final FunctionReferenceAdapter logger) {
        contextScope.getClass();
        this.cache = cache;
        this.clock = clock;
        this.logger = logger;
        this.state = FlowFactory.of(new CatalogRegionSignals(s, null, null));
    }
}
