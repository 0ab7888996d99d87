package unnamed;

/**
 * The billing client's answer listeners, picked by kind. Kind 20 hands queried product details to
 * the PurchaseManager's callback while the manager is not disposed; kind 7 is the client-side
 * wrapper that passes them on to such a callback while the BillingClientWrapper is not disposed;
 * kind 8 passes an acknowledgement answer to its AcknowledgedResult the same way.
 */
public final class ProductDetailsCallback {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ProductDetailsCallback(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    public ProductDetailsCallback(Object owner, Object target, int kind) {
        this(owner, target, (byte) kind);
    }

    /** Product details answer: the response and the holder of the details list. */
    public void onProductDetailsResponse(ResponseInfo info, ValueHolder9 details) {
        switch (this.kind) {
            case 20:
                if (!((PurchaseManager) this.owner).disposed) {
                    ((Binder2) this.target).bind(info, details);
                }
                return;
            default:
                if (!((BillingClientWrapper) this.owner).disposed) {
                    ((ProductDetailsCallback) this.target).onProductDetailsResponse(info, details);
                }
        }
    }

    /** Acknowledgement answer (kind 8). */
    public void onAcknowledgePurchaseResponse(ResponseInfo info) {
        if (!((BillingClientWrapper) this.owner).disposed) {
            ((AcknowledgedResult) this.target).handleAcknowledgement(info);
        }
    }
}
