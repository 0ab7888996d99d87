package app.main.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;

/**
 * The older version's app-wide state, kept for the life of the process: the device id under which the device's
 * data is stored, the map screen orientation, whether the anonymous sign-in went through, the last dynamic link
 * and the ids of the device's cached "fmg" documents.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    /** The app's device id (MyApp sets it first), under which the device's "fmg" documents are written; initialize stores it when none is stored yet. */
    public String deviceId = AppConstants.deviceId;
    public String mapScreenOrientation;
    public boolean signedIn;
    public String dynamicLink;
    public final List<String> deviceDocumentIds = new ArrayList<>();

    private AppState() {
    }

    /** Loads the stored device id (or stores the current one) and the orientation setting. */
    public void initialize(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String stored = preferences.getString("device_id", null);
        if (stored == null) {
            preferences.edit().putString("device_id", deviceId).apply();
        } else {
            deviceId = stored;
        }
        mapScreenOrientation = preferences.getString("map_screen_orientation", mapScreenOrientation);
    }
}
