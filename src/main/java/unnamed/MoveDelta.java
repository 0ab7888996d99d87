/*
 * Immutable pair of latitude and longitude deltas with value equality.
 */
package unnamed;

public final class MoveDelta {
   public final double latDelta;
   public final double lngDelta;

   public MoveDelta(double latDelta, double lngDelta) {
      this.latDelta = latDelta;
      this.lngDelta = lngDelta;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoveDelta)) {
         return false;
      } else {
         MoveDelta that = (MoveDelta)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
         // Double.hashCode, so equal objects hash alike.
         if (Double.compare(this.latDelta, that.latDelta) != 0) {
            return false;
         } else {
            return Double.compare(this.lngDelta, that.lngDelta) == 0;
         }
      }
   }

   public final double getLatDelta() {
      return this.latDelta;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the latitude hash plus the longitude hash.
      int result = Double.hashCode(this.latDelta) * 31;
      return Double.hashCode(this.lngDelta) + result;
   }

   public final double getLngDelta() {
      return this.lngDelta;
   }

   @Override
   public final String toString() {
      return "MoveDelta(latDelta=" + this.latDelta + ", lngDelta=" + this.lngDelta + ")";
   }
}
