/*
 * queryPurchasesAsync starts a purchase query through the owner's billing connection and routes
 * every outcome to the wrapped ResultCallback5; onQueryPurchasesResponse forwards a result unless
 * the owner has been disposed by then.
 */
package unnamed;

import java.util.List;

public final class PurchaseQueryListener implements BillingResultListener {
    public final BillingClientWrapper owner;
    public final ResultCallback5 listener;

    public PurchaseQueryListener(BillingClientWrapper billingClientWrapper, ResultCallback5 resultCallback5) {
        this.owner = billingClientWrapper;
        this.listener = resultCallback5;
    }

    @Override
    public void queryPurchasesAsync(ResponseInfo billingResult) {
        BillingClientWrapper owner = this.owner;
        BillingConnection client = owner.billingClientImpl;
        ResultCallback5 listener = this.listener;
        if (client != null) {
            // The query reports to a fresh listener with the same owner and callback, so disposal
            // is checked when the result arrives.
            PurchaseQueryListener queryListener = new PurchaseQueryListener(owner, listener);
            // Runs the query with a 30 s timeout; a null result means it could not be started.
            if (BillingConnection.runWithTimeout(new PurchaseQueryTask(client, queryListener), 30000L,
                    new TaggedRunnable(client, queryListener, (byte) 22, false),
                    client.getCallbackHandler(), client.getBackgroundExecutor()) == null) {
                // Even when the query cannot start, the callback hears back, with the client's
                // response info and an empty purchase list, after the event is logged.
                ResponseInfo result = client.createResponseInfo();
                client.logTimingEvent(25, 9, result);
                queryListener.onQueryPurchasesResponse(result, java.util.Collections.emptyList());
            }
            return;
        }
        // Without a client the callback gets a default response with offset -3000 and message
        // "BillingClient is null.", plus a null list rather than an empty one.
        CallbackRegistry.EMPTY_ENTRY.warn("queryPurchasesAsync: BillingClient is null.");
        OffsetApplier builder = ResponseInfo.createDefault();
        builder.offset = -3000;
        builder.delegate = "BillingClient is null.";
        listener.onResult(builder.copy(), null);
    }

    public void onQueryPurchasesResponse(ResponseInfo billingResult, List purchasesList) {
        if (this.owner.disposed) {
            return;
        }
        this.listener.onResult(billingResult, purchasesList);
    }
}
