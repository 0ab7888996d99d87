package unnamed;

import android.content.Context;

/**
 * The channel ConnectorProvider hands out: it forwards everything to the channel it wraps. The
 * platform version also watches the device's network to reset that channel; calls here never
 * leave the device, so nothing is watched and the context is not kept.
 */
public final class ContextTypeMapping extends AbstractTypeMapping {
    public final AbstractTypeMapping delegate;

    public ContextTypeMapping(AbstractTypeMapping delegate, Context context) {
        this.delegate = delegate;
    }

    @Override
    public String getProviderName() {
        return this.delegate.getProviderName();
    }

    @Override
    public ResponseListener createProvider(Request2 method, CallConfig callback) {
        return this.delegate.createProvider(method, callback);
    }

    @Override
    public ConnectivityState getKey() {
        return this.delegate.getKey();
    }

    @Override
    public void put(ConnectivityState connectivityState, TaskRunner taskExecutor) {
        this.delegate.put(connectivityState, taskExecutor);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public AbstractTypeMapping copy() {
        return this.delegate.copy();
    }
}
