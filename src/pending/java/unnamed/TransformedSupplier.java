/*
 * Supplies a transport on each get: a fresh ClientTransportFactory from source, wrapped in a
 * HeaderApplyingFactory that carries the headers from transformProvider, is passed to
 * Interpolation.create.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TransformedSupplier implements StateSource {
    public final ServiceProvider source;

    public final HeadersProvider transformProvider;

    public TransformedSupplier(Listener8 listener8, ServiceProvider source, HeadersProvider transformProvider) {
        this.source = source;
        this.transformProvider = transformProvider;
    }

    @Override
    public Object get() {
        ClientTransportFactory sslFactory = (ClientTransportFactory) source.get();
        List<HeadersHolder> factories = Arrays.asList(
                new HeadersHolder[]{new HeadersHolder((Headers2) transformProvider.get())}
        );
        // Each holder wraps the factory built so far, so later holders end up outermost; here the
        // single holder adds one layer.
        for (HeadersHolder f : factories) {
            sslFactory = new HeaderApplyingFactory(sslFactory, f);
        }
        return Interpolation.create(sslFactory);
    }
}
