package unnamed

import android.content.SharedPreferences

/**
 * The app's shared preferences, kept once the first screen that needs them has opened them; null
 * until then. They are the store the Application keeps in CommonCallbacks.
 */
object AppPreferences {
    @JvmStatic
    var sharedPreferences: SharedPreferences?
        get() = CommonCallbacks.sharedPreferences
        set(value) {
            CommonCallbacks.sharedPreferences = value
        }
}
