/*
 * Returns the same StreamEventTracer, fixed at construction, for every new stream, ignoring the
 * stream info and headers.
 */
package unnamed;

public final class FixedResultProvider extends StreamTracerFactory {
    public final StreamEventTracer provider;

    public FixedResultProvider(StreamEventTracer ctx) {
        this.provider = ctx;
    }

    @Override
    public final StreamEventTracer newTracer(StreamInfo info, Headers2 headers) {
        return provider;
    }
}
