/*
 * Immutable value holding a fix status, optional accuracy, latency and message, and a sample
 * count, with value-based equality, hashing and a text form.
 */
package unnamed;

public final class LocationTestResult {
   public final FixStatus status;
   public final Float accuracyMeters;
   public final Long latencyMillis;
   public final int sampleCount;
   public final String message;

   /** A result without a message. */
   public LocationTestResult(FixStatus status, Float accuracyMeters, Long latencyMillis, int sampleCount) {
      // Mask 0 keeps every argument, so the message is the null passed here.
      this(status, accuracyMeters, latencyMillis, sampleCount, null, 0);
   }

   /**
    * Each set mask bit replaces one argument with its default before assignment: 2 nulls accuracy,
    * 4 nulls latency, 8 makes sampleCount 0 and 16 nulls message. For example, mask 6 with
    * accuracy 5.0 and latency 120 stores null for both. Status has no bit and is always kept.
    */
   public LocationTestResult(FixStatus status, Float accuracyMeters, Long latencyMillis, int sampleCount, String message, int mask) {
      accuracyMeters = (mask & 2) != 0 ? null : accuracyMeters;
      latencyMillis = (mask & 4) != 0 ? null : latencyMillis;
      sampleCount = (mask & 8) != 0 ? 0 : sampleCount;
      message = (mask & 16) != 0 ? null : message;
      this.status = status;
      this.accuracyMeters = accuracyMeters;
      this.latencyMillis = latencyMillis;
      this.sampleCount = sampleCount;
      this.message = message;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocationTestResult)) {
         return false;
      } else {
         LocationTestResult other = (LocationTestResult) obj;
         if (status != other.status) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(accuracyMeters, other.accuracyMeters)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(latencyMillis, other.latencyMillis)) {
            return false;
         } else if (sampleCount != other.sampleCount) {
            return false;
         } else {
            return ComposeParcelUtils.nullSafeEquals(message, other.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order equals checks them, and null boxed fields add 0, which
      // matches the null-safe comparisons there.
      int result = status.hashCode() * 31;
      result = (result + (accuracyMeters == null ? 0 : accuracyMeters.hashCode())) * 31;
      result = (result + (latencyMillis == null ? 0 : latencyMillis.hashCode())) * 31;
      result = HashHelper.combine(sampleCount, result, 31);
      return result + (message != null ? message.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return StringHelper.finish(new StringBuilder("LiveLocationTestResult(status=").append(status).append(", accuracyMeters=")
              .append(accuracyMeters).append(", latencyMillis=").append(latencyMillis).append(", sampleCount=").append(sampleCount)
              .append(", message="), message, ")");
   }
}
