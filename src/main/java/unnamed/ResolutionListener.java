package unnamed;

import java.util.IdentityHashMap;

/**
 * Stands between a retrying resolver and the channel's listener. Each result is handed on with
 * this listener under DelegatingNameResolver.RESOLUTION_RESULT_LISTENER_KEY, so the channel can
 * report whether it took the result; each error is handed on and a refresh is scheduled with
 * backoff.
 */
public final class ResolutionListener extends ResolverListener {
    public final DelegatingNameResolver resolver;
    public final ResolverListener delegate;

    public ResolutionListener(DelegatingNameResolver resolver, ResolverListener delegate) {
        super((byte) 17);
        this.resolver = resolver;
        this.delegate = delegate;
    }

    @Override
    public final void accept(ResolvedAddresses2 resolvedAddresses) {
        StreamAttributes attributes = resolvedAddresses.attributes;
        // A resolver wrapped twice would hand the channel two listeners for one result.
        if (attributes.data.get(DelegatingNameResolver.RESOLUTION_RESULT_LISTENER_KEY) != null) {
            throw new IllegalStateException("RetryingNameResolver can only be used once to wrap a NameResolver");
        }
        IdentityHashMap<Object, Object> data = new IdentityHashMap<>(attributes.data);
        data.put(DelegatingNameResolver.RESOLUTION_RESULT_LISTENER_KEY, this);
        StreamAttributes withListener = new StreamAttributes(data);
        this.delegate.accept(new ResolvedAddresses2(resolvedAddresses.addresses, withListener, resolvedAddresses.serviceConfig));
    }

    @Override
    public final void fail(Status2 error) {
        this.delegate.fail(error);
        DnsResolveScheduler scheduler = this.resolver.syncContext;
        scheduler.executor.execute(() -> scheduler.scheduleResolution(new DispatchRunnable6(this.resolver, (byte) 24)));
    }
}
