package unnamed;

import android.location.Location;

import java.util.Objects;

public final class LocationMatcher {
    public final ContextHolder2 cache;
    public final MutableState state;
    /** The latest location candidate for the region signals (null until one arrives). */
    public final MutableState locations = FlowFactory.of(null);
    public boolean dirty;
    public final FunctionReferenceAdapter logger;
    public final FunctionReferenceAdapter clock;

    public LocationMatcher(final ContextScope contextScope, final String s, final ContextHolder2 cache, final FunctionReferenceAdapter clock, final FunctionReferenceAdapter logger) {
        contextScope.getClass();
        this.cache = cache;
        this.clock = clock;
        this.logger = logger;
        this.state = FlowFactory.of(new CatalogRegionSignals(s, null, null));
    }

    /**
     * Two locations are the same region candidate when the later one lies within 10 km of the
     * earlier: the country is not looked up again for it.
     */
    public final boolean isSameLocationRegionCandidate(final Object previous, final Object next) {
        if (!(previous instanceof Location) || !(next instanceof Location)) {
            return Objects.equals(previous, next);
        }
        return ((Location) previous).distanceTo((Location) next) < 10000f;
    }
}
