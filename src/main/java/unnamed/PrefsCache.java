package unnamed;

import android.content.SharedPreferences;

/**
 * The default SharedPreferences shared by the location code, filled on first use by whichever
 * caller needs them first.
 */
public final class PrefsCache {
    public static SharedPreferences preferences;
}
