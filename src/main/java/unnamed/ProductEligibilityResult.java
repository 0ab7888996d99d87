/*
 * Immutable value of four fields, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class ProductEligibilityResult {
    public final ContentAction action;
    public final boolean shouldAllowDownload;
    public final boolean isFirstFreeMap;
    public final String purchaseErrorCode;

    public ProductEligibilityResult(ContentAction action, 
                                   boolean shouldAllowDownload, 
                                   boolean isFirstFreeMap, 
                                   String purchaseErrorCode) {
        this.action = action;
        this.shouldAllowDownload = shouldAllowDownload;
        this.isFirstFreeMap = isFirstFreeMap;
        this.purchaseErrorCode = purchaseErrorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductEligibilityResult)) return false;
        ProductEligibilityResult that = (ProductEligibilityResult) o;
        // action is compared with ==, and the error code through a null-safe comparison, so two
        // null codes count as equal.
        return this.action == that.action &&
               this.shouldAllowDownload == that.shouldAllowDownload &&
               this.isFirstFreeMap == that.isFirstFreeMap &&
               ComposeParcelUtils.nullSafeEquals(this.purchaseErrorCode, that.purchaseErrorCode);
    }

    @Override
    public final int hashCode() {
        // Combines action's hash times 31 with each flag through HashUtils.combine using
        // multiplier 31, then adds the error code's hash, or 0 for null. action must be non-null
        // here.
        int result = HashUtils.combine(HashUtils.combine(this.action.hashCode() * 31, 31, this.shouldAllowDownload),
                31, this.isFirstFreeMap);
        return result + (this.purchaseErrorCode != null ? this.purchaseErrorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductEligibilityResult(action=" + this.action +
               ", shouldAllowDownload=" + this.shouldAllowDownload +
               ", isFirstFreeMap=" + this.isFirstFreeMap +
               ", purchaseErrorCode=" + this.purchaseErrorCode + ")";
    }
}
