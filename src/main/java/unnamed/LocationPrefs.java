/*
 * Reads and writes two location preferences: a flag saying whether location updates are being
 * requested, and the time of the last recorded location. Every method first checks the shared
 * PrefsCache.preferences slot. If that slot is empty, the method fills it from
 * PrefsFactory.getDefault using the application context, and later calls reuse that instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public abstract class LocationPrefs {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new ArrayList<>();
  }

  public static void saveLastLocationTime(Context ct) {
    SharedPreferences sharedPreferences = PrefsCache.preferences;
    if (sharedPreferences == null) {
      sharedPreferences = PrefsFactory.getDefault(ct.getApplicationContext());
      PrefsCache.preferences = sharedPreferences;
    }
    // apply() updates the in-memory value at once and writes it to disk in the background; the
    // stored time is in milliseconds since the epoch.
    sharedPreferences
        .edit()
        .putLong("last_recorded_location_at", System.currentTimeMillis())
        .apply();
  }

  public static boolean isRequestingLocationUpdates(Context ct) {
    SharedPreferences sharedPreferences = PrefsCache.preferences;
    if (sharedPreferences == null) {
      sharedPreferences = PrefsFactory.getDefault(ct.getApplicationContext());
      PrefsCache.preferences = sharedPreferences;
    }
    // Returns false when the key has never been written.
    return sharedPreferences.getBoolean("requesting_location_updates", false);
  }

  public static void setRequestingLocationUpdates(Context ct, boolean requestingLocationUpdates) {
    SharedPreferences sharedPreferences = PrefsCache.preferences;
    if (sharedPreferences == null) {
      sharedPreferences = PrefsFactory.getDefault(ct.getApplicationContext());
      PrefsCache.preferences = sharedPreferences;
    }
    sharedPreferences
        .edit()
        .putBoolean("requesting_location_updates", requestingLocationUpdates)
        .apply();
  }
}
