package unnamed;

import android.content.Context;

/**
 * The billing client with automatic service reconnection: the listener of its connection is kept
 * as the state listener, so the outcome of a later reconnection reaches it too.
 */
public final class ExtendedConfigBuilder extends BillingConnection {
    public ExtendedConfigBuilder(PendingPurchasesOption pendingPurchases, Context context, BillingClientWrapper listener, BillingClientBuilder builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public ExtendedConfigBuilder(PendingPurchasesOption pendingPurchases, Context context, BillingClientBuilder builder) {
        super(pendingPurchases, context, builder);
    }

    @Override
    public void connect(Handler2 listener) {
        synchronized (this.lock) {
            this.stateListener = listener;
        }
        super.connect(listener);
    }
}
