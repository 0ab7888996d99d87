/*
 * Immutable record of a product id, its PurchaseVerificationResponse and the SyncAction that
 * produced it. The constructor rejects null for all three, and equals, hashCode and toString are
 * all built from the same three values.
 */
package unnamed;

public final class ServerVerifiedProduct {
    public final String productId;
    public final PurchaseVerificationResponse response;
    public final SyncAction eventSource;

    public ServerVerifiedProduct(String productId, PurchaseVerificationResponse response, SyncAction eventSource) {
        // Each getClass call throws NullPointerException on a null argument, before any field is
        // assigned.
        productId.getClass();
        response.getClass();
        eventSource.getClass();
        this.productId = productId;
        this.response = response;
        this.eventSource = eventSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerVerifiedProduct)) {
            return false;
        }
        ServerVerifiedProduct ServerVerifiedProduct = (ServerVerifiedProduct) other;
        // The id and response are compared with nullSafeEquals, and the event source by reference.
        return ComposeParcelUtils.nullSafeEquals(this.productId, ServerVerifiedProduct.productId)
                && ComposeParcelUtils.nullSafeEquals(this.response, ServerVerifiedProduct.response)
                && this.eventSource == ServerVerifiedProduct.eventSource;
    }

    public final SyncAction getEventSource() {
        return this.eventSource;
    }

    @Override
    public final int hashCode() {
        // This is a 31-based combination: if the id, response and source hash to 1, 2 and 3, the
        // result is (1 * 31 + 2) * 31 + 3 = 1026.
        return this.eventSource.hashCode() + ((this.response.hashCode() + (this.productId.hashCode() * 31)) * 31);
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final String toString() {
        // Produces ServerVerifiedProduct(productId=..., response=..., eventSource=...) from each
        // value's own string form.
        String str = this.productId;
        PurchaseVerificationResponse response = this.response;
        SyncAction syncAction = this.eventSource;
        StringBuilder sb = new StringBuilder("ServerVerifiedProduct(productId=");
        sb.append(str);
        sb.append(", response=");
        sb.append(response);
        sb.append(", eventSource=");
        sb.append(syncAction);
        sb.append(")");
        return sb.toString();
    }

    public final PurchaseVerificationResponse getResponse() {
        return this.response;
    }
}
