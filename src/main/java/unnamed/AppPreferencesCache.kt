package unnamed

import android.content.SharedPreferences

/**
 * The "app_preferences" store, kept once it has been opened; null until then.
 */
object AppPreferencesCache {
    @JvmStatic
    var preferences: SharedPreferences? = null
}
