package unnamed;

import android.content.Context;

/**
 * Collects what a billing client is built from: the application context, the purchases listener
 * and the pending-purchases option. A builder that asks for automatic service reconnection builds
 * the extended client.
 */
public final class BillingClientBuilder {
    public final Context context;
    public BillingClientWrapper listener;
    public boolean enablePending;
    public PendingPurchasesOption pendingPurchases;
    public boolean autoServiceReconnection;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public final boolean useExtendedClient() {
        return this.autoServiceReconnection;
    }
}
