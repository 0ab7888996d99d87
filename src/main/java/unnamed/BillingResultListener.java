package unnamed;

/**
 * A connection callback that queries the purchases once the billing client is ready
 * (PurchaseQueryListener).
 */
public interface BillingResultListener extends BillingSetupCallback {
    void queryPurchasesAsync(ResponseInfo billingResult);

    @Override
    default void onSetupFinished(ResponseInfo info) {
        queryPurchasesAsync(info);
    }
}
