package unnamed

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

/**
 * An activity that opens nested preference screens. The preference library asks the activity to
 * start a screen when one is clicked; this hands it to showScreen and marks it handled.
 */
interface DispatchHelperHolder : PreferenceFragmentCompat.OnPreferenceStartScreenCallback {
    fun showScreen(e: FocusableView, screen: PreferenceScreen)

    override fun onPreferenceStartScreen(caller: PreferenceFragmentCompat, pref: PreferenceScreen): Boolean {
        showScreen(caller as FocusableView, pref)
        return true
    }
}
