/*
 * Hosts the app's preference screens in one activity. onCreate installs a root SettingsFragment,
 * and showScreen pushes another SettingsFragment rooted at a nested PreferenceScreen onto the back
 * stack, with up routed to back. Both the activity on resume and the fragment on an orientation
 * change map the stored screen orientation to a requested orientation. The fragment wires
 * preference clicks and a fragment result to SettingsItemClickListener instances with distinct
 * integer codes. It listens for shared preference changes only between onResume and onPause,
 * reacting to the location, update interval, theme and orientation keys, and its delete
 * confirmation dialog is tagged so only one is open at a time.
 */
package com.ralbemex.ralbemex

import unnamed.CallbackRegistry
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import java.util.Locale
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.CommonCallbacks
import unnamed.DeleteConfirmDialogFragment
import unnamed.DeleteTarget
import unnamed.DispatchHelper
import unnamed.DispatchHelperHolder
import unnamed.EdgeToEdgeHelper
import unnamed.FocusableView
import unnamed.WindowInsetsHelper
import unnamed.InsetsListener
import unnamed.LocationConfig
import unnamed.LoggerFactory
import unnamed.Preconditions
import unnamed.AppConstants
import unnamed.ScreenTransaction
import unnamed.SettingsItemClickListener
import unnamed.ThemeSwitcher
import unnamed.Errors

class SettingsActivity : BaseActivity(), DispatchHelperHolder {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Builds a SettingsFragment rooted at the tapped nested screen. The key goes into the argument
     * PreferenceFragmentCompat reads as its root, so that fragment's onCreatePrefs receives it as
     * rootKey. The same key tags the fragment and names the back stack entry, so back returns to
     * the previous screen.
     */
    override fun showScreen(e: FocusableView, screen: PreferenceScreen) {
        val transaction = ScreenTransaction(screenManager())
        val orcFragment: FocusableView = SettingsFragment()
        val args = Bundle()
        val rootKey = screen.key
        args.putString(
            "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT",
            rootKey
        )
        orcFragment.setArguments(args)

        // Replace the existing Fragment with the new Fragment
        transaction.replace(android.R.id.content, orcFragment, rootKey)
        // The commit happens only after the back stack entry is enabled. If the transaction
        // refuses back stack entries, Preconditions.illegalState is called and nothing is
        // committed.
        if (transaction.allowAddToBackStack) {
            transaction.addToBackStack = true
            transaction.backStackName = rootKey
            transaction.commit()
        } else {
            Preconditions.illegalState("This FragmentTransaction is not allowed to be added to the back stack.")
        }
    }

    override fun onNavigateUpPressed(): Boolean {

        // Up is handled exactly like back, so on a nested screen it pops the entry showScreen
        // added instead of leaving the activity; returning true reports the event as handled.
        onBackPressedDispatcher.onBackPressed()

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragments, including nested
        // screens. Adding the root only when there is no saved state avoids stacking a duplicate
        // on top of them.
        if (savedInstanceState == null) {
            val transaction = ScreenTransaction(screenManager())
            transaction.replace(android.R.id.content, SettingsFragment(), null)
            transaction.commit()
        }

        val contentView = findViewById<View>(android.R.id.content)
        WindowInsetsHelper.setListener(contentView, InsetsListener(4))
    }

    override fun onResume() {

        super.onResume()

        // Re-read on every resume, so an orientation chosen elsewhere in the app, or while this
        // screen's change listener was unregistered, is applied here too.
        val settings = (application as MyApp).settingsStore().current()
        val setOrientation = this::setRequestedOrientation

        // Maps the stored orientation to an ActivityInfo.SCREEN_ORIENTATION_* value
        setOrientation(
            when (settings.screenOrientation.ordinal) {
                // Ordinal 0 gives -1 (unspecified), 1 gives 1 (portrait) and 2 gives 0
                // (landscape). Any other ordinal reaches Errors.throwNoWhenBranch and returns
                // without setting an orientation.
                0 -> -1
                1 -> 1
                2 -> 0
                else -> {
                    Errors.throwNoWhenBranch()
                    return
                }
            }
        )
    }

    class SettingsFragment : FocusableView(), SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Looked up on each access rather than cached; requireActivity throws
         * IllegalStateException if the fragment is not attached.
         */
        private val safeApplication: MyApp
            get() = requireActivity().application as MyApp

        override fun onCreatePrefs(rootKey: String?) {
            // Inflates the preference hierarchy, writes its defaults once, and installs the screen
            // under rootKey as the root; a key that is missing or not a PreferenceScreen is rejected.
            setPreferencesFromResource(R.xml.preferences, rootKey)

            // Results posted to parentFragmentManager under this key go to listener code 0.
            // Passing this as the lifecycle owner means the listener is removed when this fragment
            // is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "settings_delete_confirmation",
                this,
                SettingsItemClickListener(this, 0)
            )

            // findPreference returns null when a key is not under the current root, as on nested
            // screens, so handlers are attached only to the preferences this screen shows, each
            // with its own integer code.
            findPreference("mAboutAppKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 5)
            }
            findPreference("mUserAccountKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 6)
            }

            (findPreference("checkLocationSettings") as CheckBoxPreference?)?.let {
                // A change listener rather than a click listener: it sees the proposed checkbox
                // value, and its boolean return decides whether the value is saved.
                it.onPreferenceChangeListener = SettingsItemClickListener(this, 7)
            }

            findPreference("mAddToProtectedAppsKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 8)
            }
            findPreference("locationTroubleshooterKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 9)
            }
            findPreference("pref_key_open_www")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 10)
            }

            // The preference is only ever made visible here, never hidden, so in the "ru" and "by"
            // regions it keeps the visibility from the XML. Lowercasing with Locale.ROOT makes
            // "RU" match too.
            findPreference("pref_key_fb_group")?.let {
                // Made visible unless the region code is "ru" or "by"
                if (!listOf("ru", "by").contains(AppConstants.country.lowercase(Locale.ROOT)))
                    it.isVisible = true
            }

            findPreference("emailUSKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 11)
            }

            findPreference("deleteCacheKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 1)
            }
            findPreference("deleteAllMarkersKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 2)
            }
            findPreference("deleteAllTracksKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 3)
            }
            findPreference("deleteAllDrawingsKey")?.let {
                (it as Preference).onPreferenceClickListener = SettingsItemClickListener(this, 4)
            }
        }

        /**
         * Called when a shared preference is changed, added, or removed.
         * This may be called even if a preference is set to its existing value.
         *
         *
         * This callback will be run on your main thread.
         *
         * @param key The key of the preference that was changed, added, or
         * removed.
         */
        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?,
            key: String?
        ) {
            CallbackRegistry.EMPTY_ENTRY.logDebug("onSharedPreferenceChanged key: $key")
            when (key) {
                "checkLocationSettings" -> {
                    val monitor = safeApplication.getSourceBinding()
                    monitor.state.updateState(null, monitor.currentState())
                }

                "locUpdateTimeKey" -> {
                    // Read through CommonCallbacks.sharedPreferences rather than the
                    // sharedPreferences argument.
                    val dirtyUpdateTime =
                        CommonCallbacks.sharedPreferences?.getString(
                            "locUpdateTimeKey",
                            "10000"
                        )

                    // Falls back to 10000 whenever the stored text is missing, not a number or not
                    // positive. For example, "5000" gives 5000, while "abc", "0" and "-5" all give
                    // 10000.
                    val updateTime = dirtyUpdateTime?.toLongOrNull()?.takeIf { it > 0L } ?: 10000L

                    val updateTimeLength = updateTime

                    CallbackRegistry.EMPTY_ENTRY.logDebug("locUpdateTimeKey value changed to: $updateTimeLength")
                    try {
                        val app = requireActivity().application as? MyApp
                        val locationManager = app?.locationTracker
                        // A null app or tracker skips the update silently. A SecurityException
                        // shows the location error toast, any other exception shows the general
                        // one, and neither is rethrown.
                        locationManager?.updateRequest(
                            LocationConfig(updateTimeLength, 100, 10.0f, 100.0f, 0L, 0L, 0L, 1008)
                        )
                    } catch (e: SecurityException) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
                        Toast.makeText(
                            requireContext(), R.string.error_location_settings,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
                        Toast.makeText(
                            requireContext(), R.string.err_general,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                "themePref" -> {
                    // Unlike the interval branch, this reads the argument, and falls back to
                    // "default" when the argument or the stored value is null.
                    ThemeSwitcher.applyTheme(
                        sharedPreferences?.getString(
                            "themePref",
                            "default"
                        ) ?: "default"
                    )
                }

                "map_screen_orientation" -> {
                    // Read from the settings store, not from the changed preferences argument. The
                    // store is refreshed first: the map screen's listener that refreshes it is off
                    // while that screen is stopped.
                    safeApplication.settingsStore().update()
                    // Uses the same mapping as SettingsActivity.onResume: for example, ordinal 2
                    // makes the activity request 0 (landscape).
                    val orientationPreference = safeApplication.settingsStore().current().screenOrientation
                    CallbackRegistry.EMPTY_ENTRY.logDebug("screenOrientationPref newValue: $orientationPreference")
                    val activity = requireActivity()
                    val setOrientation = activity::setRequestedOrientation
                    // Maps the stored orientation to an ActivityInfo.SCREEN_ORIENTATION_* value
                    setOrientation(
                        when (orientationPreference.ordinal) {
                            0 -> -1
                            1 -> 1
                            2 -> 0
                            else -> {
                                Errors.throwNoWhenBranch()
                                return
                            }
                        }
                    )
                }
            }
            // Runs after every key, handled above or not. A ListPreference on this screen gets its
            // summary set to the label of its chosen entry, while a null key or a key not on this
            // screen changes nothing.
            key?.let {
                findPreference(it)?.let {
                    if (it is ListPreference)
                        it.summary = it.entry
                }
            }

        }

        override fun onResume() {
            // Registration is paired with removal in onPause, so changes made while the screen is
            // not in the foreground never reach onSharedPreferenceChanged.
            super.onResume()
            (preferenceScreen as PreferenceScreen)
                .preferenceManager?.sharedPreferences
                ?.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onPause() {
            super.onPause()
            (preferenceScreen as PreferenceScreen)
                .preferenceManager?.sharedPreferences
                ?.unregisterOnSharedPreferenceChangeListener(this)
        }

        /**
         * The tag lookup keeps a second dialog from opening, for example after a double tap. The
         * target travels to the dialog only as its key string.
         */
        fun showDeleteConfirmationDialog(target: DeleteTarget) {
            if (parentFragmentManager
                    .findFragmentByTag("settings_delete_confirmation_dialog") == null
            ) {
                val dialog = DeleteConfirmDialogFragment()
                val args = Bundle()
                args.putString(
                    "target", target
                        .key
                )
                dialog.setArguments(args)
                dialog.show(
                    parentFragmentManager,
                    "settings_delete_confirmation_dialog"
                )
            }
        }
    }
}
