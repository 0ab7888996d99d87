package unnamed;

public final class LocationMatcher {
    public final ContextHolder2 cache;
    public final MutableState state;
    public boolean dirty;
    public final Scheduler22 logger;
    public final FunctionReference clock;

    public LocationMatcher(final ContextScope contextScope, final String s, final ContextHolder2 cache, final FunctionReference clock, final Scheduler22 logger) {
        contextScope.getClass();
        this.cache = cache;
        this.clock = clock;
        this.logger = logger;
        this.state = FlowFactory.of(new CatalogRegionSignals(s, null, null));
    }
}
