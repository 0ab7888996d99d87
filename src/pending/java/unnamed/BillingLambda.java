package unnamed;

/**
 * Kind 22: the purchases query ran out of time; the listener gets SERVICE_TIMEOUT and no
 * purchases.
 */
public final class BillingLambda implements Runnable {
    public final BillingConnection client;
    public final PurchaseQueryListener listener;
    public final byte kind;

    public BillingLambda(BillingConnection client, PurchaseQueryListener listener, byte kind, boolean unused) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ResponseInfo result = BillingResults.SERVICE_TIMEOUT;
        this.client.logTimingEvent(24, 9, result);
        this.listener.onQueryPurchasesResponse(result, java.util.Collections.emptyList());
    }
}
