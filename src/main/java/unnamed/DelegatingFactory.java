/*
 * Wraps another factory so that each sink the inner factory creates comes back inside a
 * ForwardingSink tied to this factory, while the inner factory is exposed as the delegate.
 */
package unnamed;

public final class DelegatingFactory extends DelegatingSource2
{
    public final AttributesProvider inner;
    public final BoundsHolder strategy;
    
    public DelegatingFactory(final AttributesProvider inner, final BoundsHolder strategy) {
        super();
        this.inner = inner;
        this.strategy = strategy;
    }
    
    @Override
    public final EventSink2 create(final Request2 request2, final Headers2 headers2, final CallConfig callOptions, final StreamEventTracer[] streamTracers) {
        // All four arguments are passed unchanged to inner; only its result is wrapped.
        return new ForwardingSink(this, this.inner.create(request2, headers2, callOptions, streamTracers));
    }
    
    @Override
    public final AttributesProvider getDelegate2() {
        return this.inner;
    }
}
