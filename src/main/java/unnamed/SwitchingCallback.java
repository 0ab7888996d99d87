package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A merged callback picked by kind; payload and context are its two held values.
 * Kind 5: the setup callback BillingClientWrapper.startConnection is given; payload is the wrapper,
 * context the callback that gets the setup result while the wrapper is not disposed.
 * Kind 13: that inner callback; payload is the PurchaseManager, context the application. Once the
 * billing client is connected (an OK result, or null when it already was), the purchases the
 * store holds are queried and handed to the manager; any other result is only logged.
 * Kind 1: the step after a config snapshot was written; payload is the CachedTaskLoader, context
 * the snapshot, which becomes the loader's cached task.
 * Kind 12: a deferred provider's listeners; payload the listeners registered before, context the
 * one added after them. Both are handed the provider, the earlier ones first.
 */
public final class SwitchingCallback implements BillingSetupCallback, SuccessContinuation, ResultHandler2 {
    public final Object payload;
    public final Object context;
    public final byte kind;

    public SwitchingCallback(Object payload, Object context, byte kind) {
        this.payload = payload;
        this.context = context;
        this.kind = kind;
    }

    /** Kind 1: the write succeeded (its result is unused); the loader now hands out the snapshot. */
    @Override
    public Task then(Object written) {
        CachedTaskLoader loader = (CachedTaskLoader) this.payload;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.context;
        synchronized (loader) {
            loader.cachedTask = Tasks.forResult(snapshot);
        }
        return Tasks.forResult(snapshot);
    }

    @Override
    public void handle(TaskHandler provider) {
        ((ResultHandler2) this.payload).handle(provider);
        ((ResultHandler2) this.context).handle(provider);
    }

    @Override
    public void onSetupFinished(ResponseInfo info) {
        switch (this.kind) {
            case 5: {
                BillingClientWrapper wrapper = (BillingClientWrapper) this.payload;
                if (!wrapper.disposed) {
                    ((BillingSetupCallback) this.context).onSetupFinished(info);
                }
                return;
            }
            default: {
                PurchaseManager manager = (PurchaseManager) this.payload;
                if (manager.disposed) {
                    return;
                }
                if (info != null && info.responseCode != 0) {
                    CallbackRegistry.EMPTY_ENTRY.logWarn("Billing setup failed: " + info);
                    return;
                }
                BillingClientWrapper client = manager.billingClient;
                if (client != null) {
                    client.executeWhenConnected(new PackageFilterCallback(manager, (byte) 1));
                }
                return;
            }
        }
    }
}
