/*
 * Availability outcome that wraps one GeoIpResult, with equality, hash and text all derived from
 * that single result.
 */
package unnamed;

public final class AvailableResult implements Availability {
   public final GeoIpResult result;

   public AvailableResult(GeoIpResult result) {
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must also be an
      // AvailableResult whose result equals this one.
      if (this != other) {
         if (other instanceof AvailableResult) {
            AvailableResult that = (AvailableResult) other;
            if (this.result.equals(that.result)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Delegates to the result so equal wrappers hash alike, matching equals; a null result makes
      // both methods throw NullPointerException.
      return this.result.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Available(result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }
}
