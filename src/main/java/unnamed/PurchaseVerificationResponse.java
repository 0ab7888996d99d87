/*
 * Holds the outcome of a purchase verification: a status plus optional purchase details, each
 * field left null when absent. toString, hashCode and equals cover all fourteen fields.
 */
package unnamed;

public final class PurchaseVerificationResponse {
   /**
    * Compared by identity in equals and hashed without a null check, so it must be non-null
    * whenever hashCode is called.
    */
   public final VerificationStatus status;
   public final String message;
   public final String packageName;
   public final String productId;
   public final String orderId;
   /**
    * The state fields keep the raw Integer codes, and none of them are checked or mapped here.
    */
   public final Integer purchaseState;
   public final Integer acknowledgementState;
   public final Integer consumptionState;
   /**
    * Epoch time in milliseconds, judging by the field name; it may be null.
    */
   public final Long purchaseTimeMillis;
   public final Integer quantity;
   public final Integer refundableQuantity;
   public final String regionCode;
   public final String reason;
   /**
    * A status code reported alongside the other fields, kept separate from status.
    */
   public final Integer googleStatusCode;

   /**
    * The parameter order differs from the field order: message is the thirteenth argument, after
    * reason and before googleStatusCode, so callers passing values by position must follow this
    * order.
    */
   public PurchaseVerificationResponse(VerificationStatus status, String packageName, String productId, String orderId, Integer purchaseState, Integer acknowledgementState, Integer consumptionState, Long purchaseTimeMillis, Integer quantity, Integer refundableQuantity, String regionCode, String reason, String message, Integer googleStatusCode) {
      super();
      this.status = status;
      this.packageName = packageName;
      this.productId = productId;
      this.orderId = orderId;
      this.purchaseState = purchaseState;
      this.acknowledgementState = acknowledgementState;
      this.consumptionState = consumptionState;
      this.purchaseTimeMillis = purchaseTimeMillis;
      this.quantity = quantity;
      this.refundableQuantity = refundableQuantity;
      this.regionCode = regionCode;
      this.reason = reason;
      this.message = message;
      this.googleStatusCode = googleStatusCode;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final Long getPurchaseTimeMillis() {
      return this.purchaseTimeMillis;
   }

   public final String getReason() {
      return this.reason;
   }

   @Override
   public String toString() {
      return "PurchaseVerificationResponse(status=" + this.status + ", packageName=" + this.packageName + ", productId=" + this.productId + ", orderId=" + this.orderId + ", purchaseState=" + this.purchaseState + ", acknowledgementState=" + this.acknowledgementState + ", consumptionState=" + this.consumptionState + ", purchaseTimeMillis=" + this.purchaseTimeMillis + ", quantity=" + this.quantity + ", refundableQuantity=" + this.refundableQuantity + ", regionCode=" + this.regionCode + ", reason=" + this.reason + ", message=" + this.message + ", googleStatusCode=" + this.googleStatusCode + ")";
   }

   @Override
   public int hashCode() {
      // The hash starts from status and multiplies by 31 before each field, adding 0 for a null
      // field. With every nullable field null, the result is status.hashCode() times 31 to the
      // thirteenth power, with int overflow.
      int result = this.status.hashCode();
      result = result * 31 + (this.packageName == null ? 0 : this.packageName.hashCode());
      result = result * 31 + (this.productId == null ? 0 : this.productId.hashCode());
      result = result * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
      result = result * 31 + (this.purchaseState == null ? 0 : this.purchaseState.hashCode());
      result = result * 31 + (this.acknowledgementState == null ? 0 : this.acknowledgementState.hashCode());
      result = result * 31 + (this.consumptionState == null ? 0 : this.consumptionState.hashCode());
      result = result * 31 + (this.purchaseTimeMillis == null ? 0 : this.purchaseTimeMillis.hashCode());
      result = result * 31 + (this.quantity == null ? 0 : this.quantity.hashCode());
      result = result * 31 + (this.refundableQuantity == null ? 0 : this.refundableQuantity.hashCode());
      result = result * 31 + (this.regionCode == null ? 0 : this.regionCode.hashCode());
      result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
      result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
      return result * 31 + (this.googleStatusCode == null ? 0 : this.googleStatusCode.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PurchaseVerificationResponse) {
            PurchaseVerificationResponse that = (PurchaseVerificationResponse)other;
            // All fields except status are compared with nullSafeEquals, so two nulls count as
            // equal.
            if (this.status == that.status
               && ComposeParcelUtils.nullSafeEquals(this.packageName, that.packageName)
               && ComposeParcelUtils.nullSafeEquals(this.productId, that.productId)
               && ComposeParcelUtils.nullSafeEquals(this.orderId, that.orderId)
               && ComposeParcelUtils.nullSafeEquals(this.purchaseState, that.purchaseState)
               && ComposeParcelUtils.nullSafeEquals(this.acknowledgementState, that.acknowledgementState)
               && ComposeParcelUtils.nullSafeEquals(this.consumptionState, that.consumptionState)
               && ComposeParcelUtils.nullSafeEquals(this.purchaseTimeMillis, that.purchaseTimeMillis)
               && ComposeParcelUtils.nullSafeEquals(this.quantity, that.quantity)
               && ComposeParcelUtils.nullSafeEquals(this.refundableQuantity, that.refundableQuantity)
               && ComposeParcelUtils.nullSafeEquals(this.regionCode, that.regionCode)
               && ComposeParcelUtils.nullSafeEquals(this.reason, that.reason)
               && ComposeParcelUtils.nullSafeEquals(this.message, that.message)
               && ComposeParcelUtils.nullSafeEquals(this.googleStatusCode, that.googleStatusCode)) {
               return true;
            }
         }

         return false;
      }
   }
}
