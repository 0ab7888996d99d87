/*
 * Collects options for a Play services LocationRequest, checking each setter's argument with a
 * message before storing it, and build turns the stored fields into the request. Fields start at
 * defaults; the minimum update interval and maximum update age use -1 as a marker that their
 * setters accept next to non-negative values. build derives the minimum interval and maximum delay
 * from intervalMillis, so the interval given to a constructor shapes both.
 */
package unnamed;

import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
   public int priority = 102;
   public final long intervalMillis;
   public long minUpdateIntervalMillis = -1L;
   public long maxUpdateDelayMillis = 0L;
   public long expirationTimeMillis = Long.MAX_VALUE;
   public int maxUpdates = Integer.MAX_VALUE;
   public float minUpdateDistanceMeters = 0.0F;
   public boolean waitForAccurateLocation = true;
   public long maxUpdateAgeMillis = -1L;
   public int granularity = 0;
   public int samplingMode = 0;
   public boolean lowPower = false;
   public WorkSource workSource = null;
   public zzd clientInternal = null;

   public LocationRequestBuilder(long intervalMillis) {
      boolean valid = false;
      if (intervalMillis >= 0L) {
         valid = true;
      }

      Preconditions5.checkArgument("intervalMillis must be greater than or equal to 0", valid);
      this.intervalMillis = intervalMillis;
   }

   /**
    * Delegating first means the interval is checked before the priority is checked and stored.
    */
   public LocationRequestBuilder(int priority, long intervalMillis) {
      this(intervalMillis);
      BlendModeNames.checkPriority(priority);
      this.priority = priority;
   }

   public final LocationRequest build() {
      int priority = this.priority;
      long interval = this.intervalMillis;
      long minInterval;
      // For priorities other than 105 the minimum interval is capped at the interval: with
      // interval 10000 and minimum 15000 the request gets 10000, while the default -1 stays -1.
      // For 105 the stored value passes unchanged.
      if (priority != 105) {
         minInterval = Math.min(this.minUpdateIntervalMillis, this.intervalMillis);
      } else {
         minInterval = this.minUpdateIntervalMillis;
      }

      // The maximum delay is raised to at least the interval: with the default 0 and interval 5000
      // the request gets 5000.
      return new LocationRequest(priority, interval, minInterval, Math.max(this.maxUpdateDelayMillis, this.intervalMillis), 9223372036854775807L, this.expirationTimeMillis, this.maxUpdates, this.minUpdateDistanceMeters, this.waitForAccurateLocation, this.maxUpdateAgeMillis, this.granularity, this.samplingMode, this.lowPower, new WorkSource(this.workSource), this.clientInternal);
   }

   public final void setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
      boolean valid = true;
      // -1 is accepted as is; any other value must be zero or more, so -2 is rejected.
      if (maxUpdateAgeMillis != -1L) {
         if (maxUpdateAgeMillis >= 0L) {
            valid = true;
         } else {
            valid = false;
         }
      }

      Preconditions5.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", valid);
      this.maxUpdateAgeMillis = maxUpdateAgeMillis;
   }

   public final void setWaitForAccurateLocation(boolean waitForAccurateLocation) {
      this.waitForAccurateLocation = waitForAccurateLocation;
   }

   public final void setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
      boolean valid;
      if (maxUpdateDelayMillis >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions5.checkArgument("maxUpdateDelayMillis must be greater than or equal to 0", valid);
      this.maxUpdateDelayMillis = maxUpdateDelayMillis;
   }

   public final void setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
      boolean valid;
      // NaN also fails this check, since every comparison with NaN is false.
      if (minUpdateDistanceMeters >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions5.checkArgument("minUpdateDistanceMeters must be greater than or equal to 0", valid);
      this.minUpdateDistanceMeters = minUpdateDistanceMeters;
   }

   public final void setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
      boolean valid;
      // Same rule as setMaxUpdateAgeMillis: -1 or any non-negative value passes.
      if (minUpdateIntervalMillis != -1L && minUpdateIntervalMillis < 0L) {
         valid = false;
      } else {
         valid = true;
      }

      Preconditions5.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", valid);
      this.minUpdateIntervalMillis = minUpdateIntervalMillis;
   }
}
