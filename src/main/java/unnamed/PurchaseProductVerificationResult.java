/*
 * A value pair of a product id and its purchase outcome. Equality and hashing cover both fields.
 */
package unnamed;

public final class PurchaseProductVerificationResult {
    public final String productId;
    public final PurchaseOutcome result;

    public PurchaseProductVerificationResult(String str, PurchaseOutcome purchaseOutcome) {
        // getClass() throws NullPointerException for a null outcome, so result is non-null.
        // productId is not checked, yet equals and hashCode call methods on it, so a null id makes
        // them throw.
        purchaseOutcome.getClass();
        this.productId = str;
        this.result = purchaseOutcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PurchaseProductVerificationResult) {
            PurchaseProductVerificationResult other = (PurchaseProductVerificationResult) obj;
            // productId is compared with String.equals and result through
            // ObjectEquality.nullSafeEquals.
            if (this.productId.equals(other.productId) && ObjectEquality.nullSafeEquals(this.result, other.result)) {
                return true;
            }
        }
        return false;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final PurchaseOutcome getResult() {
        return this.result;
    }

    @Override
    public final int hashCode() {
        // The hash is result.hashCode() + 31 * productId.hashCode().
        return this.result.hashCode() + (this.productId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchaseProductVerificationResult(productId=" + this.productId + ", result=" + this.result + ')';
    }
}
