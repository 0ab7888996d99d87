/*
 * Wraps one billing client connection. The constructor builds the client from the application
 * context, with this object as the purchase-update listener and pending purchases enabled.
 * startConnection and connectIfNeeded connect the client, and executeWhenConnected runs a callback
 * once setup finishes. onPurchasesUpdated forwards updates to purchasesListener. All of these do
 * nothing after dispose sets disposed. dispose, startConnection and connectIfNeeded lock on this
 * object, which serializes teardown against connection attempts.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class BillingClientWrapper {
    public BillingConnection billingClientImpl;
    public PurchaseManager purchasesListener;
    /**
     * When true, startConnection and connectIfNeeded skip connecting. Within this class it is only
     * ever reset to false, by dispose.
     */
    public boolean serviceConnected;
    /**
     * Volatile because executeWhenConnected and onPurchasesUpdated read it without the lock. Once
     * set by dispose it is never cleared, so the wrapper cannot be reused.
     */
    public volatile boolean disposed;

    public BillingClientWrapper(Context context) {
        Context applicationContext = context.getApplicationContext();
        BillingClientBuilder builder = new BillingClientBuilder(applicationContext);
        builder.listener = this;
        builder.enablePending = true;
        builder.pendingPurchases = new PendingPurchasesOption((byte) 11);
        // listener and pendingPurchases are assigned just above, so of these three checks only the
        // context check can fail here.
        if (applicationContext == null) {
            Preconditions.logMessage("Please provide a valid Context.");
            throw null;
        }
        if (builder.listener == null) {
            Preconditions.logMessage("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (builder.pendingPurchases == null) {
            Preconditions.logMessage("Pending purchases for one-time products must be supported.");
            throw null;
        }
        BillingClientWrapper listener = builder.listener;
        PendingPurchasesOption pendingPurchases = builder.pendingPurchases;
        BillingConnection client;
        if (listener != null) {
            BillingClientWrapper purchasesUpdatedListener = builder.listener;
            // useExtendedClient picks the ExtendedConfigBuilder variant. This branch passes the
            // listener through as the purchase-update callback.
            client = builder.useExtendedClient() ? new ExtendedConfigBuilder(pendingPurchases, applicationContext, purchasesUpdatedListener, builder) : new BillingConnection(pendingPurchases, applicationContext, purchasesUpdatedListener, builder);
        } else {
            client = builder.useExtendedClient() ? new ExtendedConfigBuilder(pendingPurchases, applicationContext, builder) : new BillingConnection(pendingPurchases, applicationContext, builder);
        }
        this.billingClientImpl = client;
    }

    public final void dispose() {
        CallbackRegistry.EMPTY_ENTRY.logInfo("dispose");
        Object result;
        BillingConnection client;
        // The fields are cleared under the lock so that a concurrent startConnection sees disposed
        // and returns. The client reference is taken out so that close can run after the lock is
        // released.
        synchronized (this) {
            // A second dispose call returns here, so teardown happens at most once.
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            this.serviceConnected = false;
            result = null;
            this.purchasesListener = null;
            client = this.billingClientImpl;
            this.billingClientImpl = null;
        }
        // With no client, result stays null and nothing is logged. A failing close is captured as
        // Failure3 and reported instead of thrown.
        if (client != null) {
            try {
                client.close();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure3(th);
            }
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(error, "Unable to close BillingClient");
        }
    }

    public final synchronized void startConnection(BillingSetupCallback billingSetupCallback) {
        if (this.disposed) {
            return;
        }
        if (this.serviceConnected) {
            CallbackRegistry.EMPTY_ENTRY.logInfo("Service is connected.");
            return;
        }
        BillingConnection client = this.billingClientImpl;
        if (client != null) {
            Object result;
            try {
                // The connection listener gets this wrapper and the caller's callback. If connect
                // throws, the callback is not called from here.
                client.connect(new BillingConnectionListener(this, billingSetupCallback, (byte) 12));
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure3(th);
            }
            Throwable error = ResultUtils.exceptionOrNull(result);
            // Failures are logged only while the wrapper is still live, so an error caused by a
            // concurrent dispose stays quiet.
            if (error != null && !this.disposed) {
                CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(error, "Unable to start BillingClient connection");
            }
        } else {
            CallbackRegistry.EMPTY_ENTRY.logDebug("startServiceConnection: BillingClient is null.");
            // With no client, the callback still completes, with a copy of the default response
            // whose offset is -3000 and whose message explains the cause.
            OffsetApplier newBuilder = ResponseInfo.createDefault();
            newBuilder.offset = -3000;
            newBuilder.delegate = "BillingClient is null.";
            billingSetupCallback.onSetupFinished(newBuilder.copy());
        }
    }

    public final synchronized void connectIfNeeded(BillingSetupCallback billingSetupCallback) {
        if (this.disposed) {
            return;
        }
        if (this.serviceConnected) {
            // When already connected, the callback runs at once with a null response instead of
            // reconnecting.
            billingSetupCallback.onSetupFinished(null);
        } else {
            startConnection(billingSetupCallback);
        }
    }

    public final void executeWhenConnected(ResultCallback5 callback) {
        if (this.disposed) {
            return;
        }
        // Wrapping the callback in PurchaseQueryListener defers it until connection setup reports
        // back.
        connectIfNeeded(new PurchaseQueryListener(this, callback));
    }

    public final void onPurchasesUpdated(ResponseInfo responseInfo, List list) {
        // getClass acts as a null check, so a null responseInfo throws NullPointerException even
        // after dispose.
        responseInfo.getClass();
        if (!this.disposed) {
            // Updates are dropped when no listener is set.
            PurchaseManager purchaseManager = this.purchasesListener;
            if (purchaseManager != null) {
                purchaseManager.onPurchasesUpdated(responseInfo, list);
            }
        }
    }
}
