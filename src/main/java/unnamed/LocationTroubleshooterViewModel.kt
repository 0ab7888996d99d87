/*
 * Runs a location troubleshooter that rates permissions, device settings, satellite reception, the
 * Google location-accuracy setting and a live position fix, and publishes them as one
 * TroubleshooterUiState through uiState. refresh is the entry point. It fills the device checks
 * synchronously, then a coroutine runs the three slower checks in sequence. Each of those checks
 * uses the freshly computed foreground-permission and location-setting results to skip work that
 * cannot succeed. Every check becomes a DiagnosticCheckState rated SUCCESS or WARNING, and a
 * warning can carry the LocationSetupAction that would resolve it.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.ralbemex.ralbemex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LocationTroubleshooterViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val appContext = application.applicationContext

    /**
     * Starts with a loading summary built from string resources; every other check keeps
     * TroubleshooterUiState's defaults until refresh runs.
     */
    private val screenState = MutableStateFlow(createInitialState())
    val uiState = screenState.asStateFlow()

    /**
     * Holds the running refresh coroutine so a later refresh can cancel it.
     */
    private var observeJob: Job? = null

    private fun createInitialState(): TroubleshooterUiState {
        return TroubleshooterUiState(
            summary = TroubleshooterSummaryState(
                LoadState.LOADING,
                appContext.getString(R.string.location_troubleshooter_summary_loading_title),
                appContext.getString(R.string.location_troubleshooter_summary_loading_message)
            )
        )
    }

    fun refresh() {
        // Cancels any earlier run so its slower checks do not land on top of this refresh's state.
        observeJob?.cancel()
        // Device checks update the state synchronously before the launch, so observers see
        // permission and setting results at once.
        screenState.update { checkDevice(it) }
        observeJob = viewModelScope.launch {
            // Read after checkDevice has run, so the checks below see the current permission and
            // location-setting results.
            val current = screenState.value
            // The three checks run one after another, not concurrently; the live test alone passes
            // a 10-second timeout to LocationHelper.
            val gnssCheck = checkGnss(current.foregroundPermission, current.gps)
            val googleAccuracyCheck = checkGoogleAccuracy()
            val liveTestCheck = runLiveTest(current.foregroundPermission, current.gps)
            // All three results go in one update, so observers never see part of this run's set.
            screenState.update {
                it.copy(
                    gnss = gnssCheck,
                    googleAccuracy = googleAccuracyCheck,
                    liveTest = liveTestCheck
                )
            }
            // Runs as a separate update after the check results are stored, so it receives state
            // that already includes them.
            screenState.update { TaskInvoker(this@LocationTroubleshooterViewModel, 13).invoke(it) as TroubleshooterUiState }
        }
    }

    /**
     * Reads the location permissions and the device settings. Each one that is off gives a
     * warning with the action that turns it on; battery saver has no such action.
     */
    private fun checkDevice(state: TroubleshooterUiState): TroubleshooterUiState {
        // Foreground access counts as granted only when both fine and coarse permissions are held.
        val foregroundGranted = isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Before Android 10 the background access comes with the foreground permission.
        val backgroundGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            foregroundGranted
        }
        // A missing LocationManager counts as location switched off.
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // With no PowerManager, battery saver counts as off (SUCCESS), but battery optimization
        // counts as not ignored (WARNING); that check passes only when the app is exempt.
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return state.copy(
            foregroundPermission = deviceCheck(foregroundGranted, LocationSetupAction.REQUEST_FOREGROUND_PERMISSION),
            backgroundPermission = deviceCheck(backgroundGranted, LocationSetupAction.REQUEST_BACKGROUND_PERMISSION),
            gps = deviceCheck(
                locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager),
                LocationSetupAction.OPEN_LOCATION_SETTINGS
            ),
            powerSave = deviceCheck(powerManager?.isPowerSaveMode != true, LocationSetupAction.NONE),
            batteryOptimization = deviceCheck(
                powerManager?.isIgnoringBatteryOptimizations(appContext.packageName) == true,
                LocationSetupAction.OPEN_BATTERY_OPTIMIZATION_SETTINGS
            )
        )
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Maps a boolean to SUCCESS with no action, or to WARNING carrying the given action.
     */
    private fun deviceCheck(ok: Boolean, action: LocationSetupAction): DiagnosticCheckState =
        if (ok) {
            DiagnosticCheckState(status = LoadState.SUCCESS)
        } else {
            DiagnosticCheckState(status = LoadState.WARNING, action = action)
        }

    suspend fun checkGnss(
        foregroundPermissionCheck: DiagnosticCheckState,
        systemSettingsCheck: DiagnosticCheckState
    ): DiagnosticCheckState {
        // A permission warning takes precedence over a location-setting warning; either one
        // returns before any satellite status is collected.
        val gnssBlockedState = when {
            foregroundPermissionCheck.status == LoadState.WARNING -> gnssBlockedStatus(
                appContext.getString(R.string.location_troubleshooter_gnss_blocked_permissions)
            )

            systemSettingsCheck.status == LoadState.WARNING -> DiagnosticCheckState(
                status = LoadState.WARNING,
                detail = appContext.getString(R.string.location_troubleshooter_gnss_blocked_gps),
                action = LocationSetupAction.OPEN_LOCATION_SETTINGS
            )

            else -> null
        }

        if (gnssBlockedState != null) {
            return gnssBlockedState
        }

        // Permissions are read again from the system here, independent of the passed checks; if
        // either is missing, the result is PERMISSION_MISSING, which maps to the same blocked
        // state as above.
        val gnssResult = if (
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (manager == null) {
                GnssDiagnosticResult(
                    status = StatusCode.ERROR,
                    message = "LocationManager unavailable"
                )
            } else {
                // coroutineScope returns only after every coroutine started in its block has
                // finished, and cancelling the refresh cancels them too.
                coroutineScope {
                    GNSSHelper.collectStatus(manager, appContext)
                }
            }
        } else {
            GnssDiagnosticResult(
                status = StatusCode.PERMISSION_MISSING,
                message = "Missing foreground permissions"
            )
        }

        // Example: 9 satellites seen with 4 used gives SUCCESS; 9 seen with 0 used gives a
        // seen-but-not-used WARNING; none seen gives the same no-signal WARNING as NO_SIGNAL.
        return when (gnssResult.status) {
            StatusCode.SUCCESS -> {
                if (gnssResult.usedInFix > 0) {
                    DiagnosticCheckState(
                        status = LoadState.SUCCESS,
                        detail = appContext.getString(
                            R.string.location_troubleshooter_gnss_ok,
                            gnssResult.satellitesCount,
                            gnssResult.usedInFix
                        ),
                        satellites = gnssResult.satellites
                    )
                } else if (gnssResult.satellitesCount > 0) {
                    DiagnosticCheckState(
                        status = LoadState.WARNING,
                        detail = appContext.getString(
                            R.string.location_troubleshooter_gnss_seen_not_used,
                            gnssResult.satellitesCount
                        ),
                        satellites = gnssResult.satellites
                    )
                } else {
                    DiagnosticCheckState(
                        status = LoadState.WARNING,
                        detail = appContext.getString(R.string.location_troubleshooter_gnss_no_signal)
                    )
                }
            }

            StatusCode.NO_SIGNAL -> {
                DiagnosticCheckState(
                    status = LoadState.WARNING,
                    detail = appContext.getString(R.string.location_troubleshooter_gnss_no_signal)
                )
            }

            StatusCode.PERMISSION_MISSING -> {
                gnssBlockedStatus(
                    appContext.getString(R.string.location_troubleshooter_gnss_blocked_permissions)
                )
            }

            StatusCode.ERROR -> {
                // Shows the result's own message when it has one, such as "LocationManager
                // unavailable" from above, otherwise a generic string.
                DiagnosticCheckState(
                    status = LoadState.WARNING,
                    detail = gnssResult.message
                        ?: appContext.getString(R.string.location_troubleshooter_gnss_error),
                    action = LocationSetupAction.OPEN_LOCATION_SETTINGS
                )
            }
        }
    }

    private fun gnssBlockedStatus(detail: String): DiagnosticCheckState {
        return DiagnosticCheckState(
            status = LoadState.WARNING,
            detail = detail,
            action = LocationSetupAction.REQUEST_FOREGROUND_PERMISSION
        )
    }

    /**
     * Asks LocationHelper about the location settings. Any result that is not enabled becomes a
     * WARNING pointing at location settings, with its text chosen by status code.
     */
    suspend fun checkGoogleAccuracy(): DiagnosticCheckState {
        val settingsResult = LocationHelper.checkLocationSettings(appContext)

        return if (settingsResult.isEnabled) {
            DiagnosticCheckState(
                status = LoadState.SUCCESS,
                detail = appContext.getString(R.string.location_troubleshooter_google_accuracy_ok)
            )
        } else {
            // RESOLUTION_REQUIRED and SETTINGS_CHANGE_UNAVAILABLE get their own text; every other
            // code shares the "missing" message.
            val detailRes = when (settingsResult.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    R.string.location_troubleshooter_google_accuracy_resolution_required
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    R.string.location_troubleshooter_google_accuracy_unavailable
                }

                else -> {
                    R.string.location_troubleshooter_google_accuracy_missing
                }
            }
            DiagnosticCheckState(
                status = LoadState.WARNING,
                detail = appContext.getString(detailRes),
                action = LocationSetupAction.OPEN_LOCATION_SETTINGS
            )
        }
    }

    /**
     * Takes one live position fix and rates it. Like checkGnss, it returns a blocked WARNING
     * without requesting a fix when foreground permission or the location setting is off, and it
     * checks permission first.
     */
    private suspend fun runLiveTest(
        foregroundPermissionCheck: DiagnosticCheckState,
        systemSettingsCheck: DiagnosticCheckState
    ): DiagnosticCheckState {
        if (foregroundPermissionCheck.status == LoadState.WARNING) {
            return DiagnosticCheckState(
                status = LoadState.WARNING,
                detail = appContext.getString(R.string.location_troubleshooter_live_test_blocked_permissions),
                action = LocationSetupAction.REQUEST_FOREGROUND_PERMISSION
            )
        }

        if (systemSettingsCheck.status == LoadState.WARNING) {
            return DiagnosticCheckState(
                status = LoadState.WARNING,
                detail = appContext.getString(R.string.location_troubleshooter_live_test_blocked_gps),
                action = LocationSetupAction.OPEN_LOCATION_SETTINGS
            )
        }

        val fixResult = LocationHelper.fetchLocation(
            context = appContext,
            timeoutMs = 10_000L
        )

        return when (fixResult.status) {
            FixStatus.SUCCESS -> {
                // For display, a missing accuracy or latency shows as 0. Latency is shown in whole
                // seconds by integer division, so 2750 ms shows as 2.
                val accuracyMeters = fixResult.accuracyMeters ?: 0f
                val latencyMs = fixResult.latencyMillis ?: 0L
                val detail = appContext.getString(
                    R.string.location_troubleshooter_live_test_metrics,
                    accuracyMeters,
                    latencyMs / 1000L
                )

                // A null accuracy counts as Float.MAX_VALUE here, so it never passes the 50 m
                // limit and is rated LOW.
                val ratedAccuracy = fixResult.accuracyMeters ?: Float.MAX_VALUE
                // Only a fix under 50 m passes. Example: 12.5 m gives HIGH and 100 − 12.5 = 87.5,
                // truncated to 87 percent; 35 m gives MEDIUM and 65 percent.
                if (ratedAccuracy < 50f) {
                    DiagnosticCheckState(
                        status = LoadState.SUCCESS,
                        detail = detail,
                        accuracyLevel = when {
                            accuracyMeters < 20f -> Priority.HIGH
                            accuracyMeters < 50f -> Priority.MEDIUM
                            else -> Priority.LOW
                        },
                        accuracyPercent = ((100f - accuracyMeters.coerceIn(0f, 100f)) / 100f * 100f).toInt().coerceIn(0, 100)
                    )
                } else {
                    // Here ratedAccuracy is at least 50, so the level is LOW and the percent falls
                    // with distance: 80 m gives 20 percent, and 100 m or more, or no accuracy at
                    // all, gives 0.
                    DiagnosticCheckState(
                        status = LoadState.WARNING,
                        detail = appContext.getString(
                            R.string.location_troubleshooter_live_test_low_accuracy,
                            accuracyMeters,
                            latencyMs / 1000L
                        ),
                        action = LocationSetupAction.OPEN_LOCATION_SETTINGS,
                        accuracyLevel = when {
                            ratedAccuracy < 20f -> Priority.HIGH
                            ratedAccuracy < 50f -> Priority.MEDIUM
                            else -> Priority.LOW
                        },
                        accuracyPercent = ((100f - ratedAccuracy.coerceIn(0f, 100f)) / 100f * 100f).toInt().coerceIn(0, 100)
                    )
                }
            }

            // Outcomes without a fix carry no metrics and map to warnings; PERMISSION_MISSING
            // mirrors the blocked-permission result above.
            FixStatus.NO_FIX -> {
                DiagnosticCheckState(
                    status = LoadState.WARNING,
                    detail = appContext.getString(R.string.location_troubleshooter_live_test_no_fix),
                    action = LocationSetupAction.OPEN_LOCATION_SETTINGS
                )
            }

            FixStatus.PERMISSION_MISSING -> {
                DiagnosticCheckState(
                    status = LoadState.WARNING,
                    detail = appContext.getString(R.string.location_troubleshooter_live_test_blocked_permissions),
                    action = LocationSetupAction.REQUEST_FOREGROUND_PERMISSION
                )
            }

            // Prefers the fix result's own message and falls back to a generic string.
            FixStatus.ERROR -> {
                DiagnosticCheckState(
                    status = LoadState.WARNING,
                    detail = fixResult.message
                        ?: appContext.getString(R.string.location_troubleshooter_live_test_error),
                    action = LocationSetupAction.OPEN_LOCATION_SETTINGS
                )
            }
        }
    }
}
