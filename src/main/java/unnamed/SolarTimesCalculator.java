/*
 * Computes sunrise and sunset for a latitude, longitude and instant, and writes them with the
 * isPolar flag into this object's fields, so each call overwrites the previous result. Starting
 * from days since the reference epoch, it derives the mean anomaly, the ecliptic longitude, the
 * day's solar transit and the declination. It then solves the hour angle from its cosine. Times
 * are epoch milliseconds.
 */
package unnamed;

public final class SolarTimesCalculator {
   public static SolarTimesCalculator INSTANCE;
   public long sunriseMillis;
   public long sunsetMillis;
   public boolean isPolar;

   public final void computeSunTimes(double latitude, double longitude, long timeMillis) {
      // Days since 2000-01-01 12:00 UTC.
      float days = (timeMillis - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * days + 6.24006F;
      double anomaly = meanAnomaly;
      double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
      double longitudeOffset = -longitude / 360.0;
      // Rounding snaps to the nearest whole day before the 0.0009 and the longitude offset are
      // added back.
      double transit = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
      double transit2 = Math.sin(anomaly) * 0.0053 + transit;
      double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transit2;
      double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
      double latitudeRad = 0.01745329238474369 * latitude;
      double altitudeSin = Math.sin(-0.10471975803375244);
      double latitudeSin = Math.sin(latitudeRad);
      double numerator = altitudeSin - Math.sin(declination) * latitudeSin;
      double latitudeCos = Math.cos(latitudeRad);
      double cosHourAngle = numerator / (Math.cos(declination) * latitudeCos);
      // When the cosine is 1 or more, isPolar is true and both times are -1; when it is -1 or
      // less, isPolar is false and both times are -1.
      if (!(cosHourAngle >= 1.0D)) {
         if (cosHourAngle <= -1.0D) {
            this.isPolar = false;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
         } else {
            // acos divided by 2π turns the hour angle into a fraction of a day; sunrise and sunset
            // lie that far before and after the transit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            // isPolar is false only when timeMillis lies after sunriseMillis and before
            // sunsetMillis.
            if (this.sunriseMillis < timeMillis && this.sunsetMillis > timeMillis) {
               this.isPolar = false;
            } else {
               this.isPolar = true;
            }
         }
      } else {
         this.isPolar = true;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
      }
   }
}
