/*
 * Holds an immutable result of a flag, an optional message and an optional status code, compared
 * by value across all three fields. A null message or code equals only another null.
 */
package unnamed;

public final class GoogleLocationAccuracyResult {
   public final boolean isEnabled;
   public final String message;
   public final Integer statusCode;

   public GoogleLocationAccuracyResult(boolean isEnabled, String message, Integer statusCode) {
      this.isEnabled = isEnabled;
      this.message = message;
      this.statusCode = statusCode;
   }

   @Override
   public final String toString() {
      return "GoogleLocationAccuracyResult(isEnabled=" + this.isEnabled + ", message=" + this.message + ", statusCode=" + this.statusCode + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the three fields with multiplier 31; a null message or status code adds 0.
      int result = Boolean.hashCode(this.isEnabled) * 31;
      String message = this.message;
      int combined = (result + (message == null ? 0 : message.hashCode())) * 31;
      Integer statusCode = this.statusCode;
      return combined + (statusCode != null ? statusCode.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Same instance short-circuits to true; otherwise the type must match and all three fields
      // agree.
      if (this != other) {
         if (other instanceof GoogleLocationAccuracyResult) {
            GoogleLocationAccuracyResult result = (GoogleLocationAccuracyResult)other;
            if (this.isEnabled == result.isEnabled && ComposeParcelUtils.nullSafeEquals(this.message, result.message) && ComposeParcelUtils.nullSafeEquals(this.statusCode, result.statusCode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
