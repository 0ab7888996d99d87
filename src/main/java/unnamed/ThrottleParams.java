/*
 * Immutable spec of rate, limit and an optional source that build turns into a
 * ConnectionCallbacksAdapter. When a source is present, the size pair's converter maps it to an
 * AbstractTrack. One of three inner providers is then chosen and always wrapped in a
 * SocketConnection. equals and hashCode both use rate, limit and source.
 */
package unnamed;

public final class ThrottleParams implements SpecFactory
{
    public final float rate;
    public final float limit;
    public final Object source;
    
    public ThrottleParams(final float rate, final float limit, final Object source) {
        super();
        this.rate = rate;
        this.limit = limit;
        this.source = source;
    }
    
    @Override
    public final ThreeArgFactory build(final SizePair sizePair) {
        final Object source = this.source;
        AbstractTrack vector;
        // A null source skips the converter entirely.
        if (source == null) {
            vector = null;
        }
        else {
            vector = (AbstractTrack)sizePair.converter.invoke(source);
        }
        final int[] elevations = SpecMappings.ORDINALS;
        final float rate = this.rate;
        final float limit = this.limit;
        Object abstractTrackProvider;
        // The defaults with no track, e.g. ThrottleParams(null), reuse the shared
        // ConstantRateProvider instead of allocating a new provider.
        if (vector == null && rate == 1.0f && limit == 1500.0f) {
            abstractTrackProvider = ConstantRateProvider.INSTANCE;
        }
        else if (vector != null) {
            // A converted track takes precedence over the spring path, whatever rate and limit
            // are.
            abstractTrackProvider = new ConnectionFailedAdapter(vector, rate, limit);
        }
        else {
            final ConnectionCallbacksAdapter factory = new ConnectionCallbacksAdapter();
            factory.delegate = new DampedSpringInterpolator(rate, limit);
            abstractTrackProvider = factory;
        }
        // Each call returns a new outer adapter, even when the inner provider is shared.
        final ConnectionCallbacksAdapter factory2 = new ConnectionCallbacksAdapter();
        factory2.delegate = new SocketConnection(abstractTrackProvider, (byte)23);
        return factory2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ThrottleParams) {
            final ThrottleParams throttleParams = (ThrottleParams)o;
            // Floats are compared with ==, and source through a null-tolerant equality helper.
            if (throttleParams.rate == this.rate && throttleParams.limit == this.limit && ComposeParcelUtils.nullSafeEquals(throttleParams.source, this.source)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Object source = this.source;
        // Built from the same three fields equals compares, so equal instances hash alike.
        return Float.hashCode(this.limit) + Strings.combineHash(((source != null) ? source.hashCode() : 0) * 31, this.rate, 31);
    }
    
    public ThrottleParams(final Object o) {
        // Uses the defaults that build treats as its shared fast path when the source is null.
        this(1.0f, 1500.0f, o);
    }
}
