package unnamed;

/**
 * Kind 12: the connection listener of BillingClientWrapper.startConnection. A finished setup marks
 * the wrapper connected when the response is OK and hands the response to the setup callback; a
 * lost connection marks the wrapper disconnected, so the next request connects again.
 */
public final class BillingConnectionListener implements Handler2 {
    public final BillingClientWrapper owner;
    public final BillingSetupCallback callback;
    public final byte kind;

    public BillingConnectionListener(BillingClientWrapper owner, BillingSetupCallback callback, byte kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void handle(ResponseInfo response) {
        BillingClientWrapper owner = this.owner;
        synchronized (owner) {
            owner.serviceConnected = response.responseCode == 0;
        }
        CallbackRegistry.EMPTY_ENTRY.logInfo("Billing setup finished: " + response.responseCode);
        this.callback.onSetupFinished(response);
    }

    @Override
    public void flush() {
        BillingClientWrapper owner = this.owner;
        synchronized (owner) {
            owner.serviceConnected = false;
        }
        CallbackRegistry.EMPTY_ENTRY.logInfo("Billing service disconnected.");
    }
}
