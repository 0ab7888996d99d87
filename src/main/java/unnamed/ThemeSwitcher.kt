package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Applies the theme preference (themePref: "light", "dark" or "default", which follows the system) app-wide. */
object ThemeSwitcher {
    @JvmStatic
    fun applyTheme(themePref: String) {
        val mode = when (themePref) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
