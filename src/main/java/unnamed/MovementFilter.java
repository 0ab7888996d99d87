/*
 * Rejects location fixes that are not finite or that lie too close to the last accepted fix.
 * Rejected fixes leave the stored point unchanged, so distance is always measured from the last
 * accepted fix. The first fix after construction or reset is always accepted.
 */
package unnamed;

public final class MovementFilter {
   public double lastLatitude;
   public double lastLongitude;
   public boolean hasLast;

   public final boolean acceptLocation(double latitude, double longitude, float accuracy) {
      if(Math.abs(latitude) <= 1.7976931348623157E308D && Math.abs(longitude) <= 1.7976931348623157E308D) {
         if(this.hasLast) {
            // About 111320 m per degree; longitude distances shrink with cos(latitude)
            double northMetres = (latitude - this.lastLatitude) * 111320.0D;
            double eastDegreesMetres = (longitude - this.lastLongitude) * 111320.0D;
            double cosLatitude = Math.cos(Math.toRadians(this.lastLatitude));
            double distance = Math.hypot(northMetres, cosLatitude * eastDegreesMetres);
            float threshold;
            // A finite, non-negative accuracy gives a threshold of twice its value, so 40 gives 80
            // m. A NaN, infinite or negative accuracy falls back to 25, and the result is then
            // clamped with 25 and 200.
            if(Math.abs(accuracy) <= Float.MAX_VALUE && accuracy >= 0.0F) {
               threshold = accuracy * 2.0F;
            } else {
               threshold = 25.0F;
            }

            if(!(distance > RangeUtils.clamp(threshold, 25.0F, 200.0F))) {
               return false;
            }
         }

         this.lastLatitude = latitude;
         this.lastLongitude = longitude;
         this.hasLast = true;
         return true;
      } else {
         return false;
      }
   }

   public final void reset() {
      this.hasLast = false;
   }
}
