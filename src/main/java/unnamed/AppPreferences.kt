package unnamed

import android.content.SharedPreferences

/**
 * The app's shared preferences, kept once the first screen that needs them has opened them; null
 * until then.
 */
object AppPreferences {
    @JvmStatic
    var sharedPreferences: SharedPreferences? = null
}
