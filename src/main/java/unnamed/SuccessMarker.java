/*
 * Immutable draw result with an id and a latitude and longitude, compared by value.
 */
package unnamed;

public final class SuccessMarker implements DrawResult {
   public final String id;
   public final double latitude;
   public final double longitude;

   public SuccessMarker(String id, double latitude, double longitude) {
      super();
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessMarker)) {
         return false;
      } else {
         SuccessMarker otherMarker = (SuccessMarker)other;
         if (!ComposeParcelUtils.nullSafeEquals(this.id, otherMarker.id)) {
            return false;
         } else if (Double.compare(this.latitude, otherMarker.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, otherMarker.longitude) == 0;
         }
      }
   }

   public int hashCode() {
      // A null id adds 0 to the hash, which matches equals treating two null ids as equal.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = HashCodes.mixDouble(this.latitude, result, 31);
      // The longitude's hash is added last without another multiply by 31.
      return Double.hashCode(this.longitude) + result;
   }

   public String toString() {
      return "SuccessMarker(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
   }
}
