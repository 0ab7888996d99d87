package unnamed;

/**
 * Told when the billing client's connection is ready (BillingClientWrapper.connectIfNeeded): the
 * setup response, or null when the client was already connected.
 */
public interface BillingSetupCallback {
    void onSetupFinished(ResponseInfo info);
}
