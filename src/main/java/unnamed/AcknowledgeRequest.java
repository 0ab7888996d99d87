package unnamed;

/**
 * The parameters of a purchase acknowledgement: the purchase token. build() rejects a missing
 * token, as the billing client needs one.
 */
public final class AcknowledgeRequest {
    public final String purchaseToken;

    public AcknowledgeRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String purchaseToken;

        public Builder setToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgeRequest build() {
            if (this.purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            return new AcknowledgeRequest(this.purchaseToken);
        }
    }
}
