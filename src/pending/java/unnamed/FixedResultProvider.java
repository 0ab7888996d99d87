package unnamed;

/**
 * Hands out the same tracer for every stream.
 */
public final class FixedResultProvider extends StreamTracerFactory {
    public final Tracer provider;

    public FixedResultProvider(Tracer ctx) {
        this.provider = ctx;
    }

    @Override
    public final ClientStreamTracer newTracer(StreamInfo info, Headers2 headers) {
        // info and headers are ignored.
        return provider;
    }
}
