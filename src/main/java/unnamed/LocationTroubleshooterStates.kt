package unnamed

import android.content.Context

/*
 * Kotlin forms of the troubleshooter state classes, which are kept as Java classes: the view model
 * builds them with named arguments and copies them by name. The defaults are those of the Java
 * constructors' default masks.
 */

fun GnssDiagnosticResult(
    status: StatusCode,
    satellitesCount: Int = 0,
    usedInFix: Int = 0,
    satellites: List<*> = emptyList<Any?>(),
    message: String? = null
): GnssDiagnosticResult = GnssDiagnosticResult(status, satellitesCount, usedInFix, satellites, message, 0)

fun DiagnosticCheckState(
    status: LoadState = LoadState.LOADING,
    detail: String = "",
    action: LocationSetupAction = LocationSetupAction.NONE,
    accuracyLevel: Priority? = null,
    accuracyPercent: Int? = null,
    satellites: List<*> = emptyList<Any?>()
): DiagnosticCheckState = DiagnosticCheckState(status, detail, action, accuracyLevel, accuracyPercent, satellites, 0)

/** Every check starts as LOADING until its first result arrives. */
fun TroubleshooterUiState(summary: TroubleshooterSummaryState): TroubleshooterUiState = TroubleshooterUiState(
    DiagnosticCheckState(), DiagnosticCheckState(), DiagnosticCheckState(), DiagnosticCheckState(),
    DiagnosticCheckState(), DiagnosticCheckState(), DiagnosticCheckState(), DiagnosticCheckState(), summary
)

fun TroubleshooterUiState.copy(
    foregroundPermission: DiagnosticCheckState = this.foregroundPermission,
    backgroundPermission: DiagnosticCheckState = this.backgroundPermission,
    gps: DiagnosticCheckState = this.gps,
    gnss: DiagnosticCheckState = this.gnss,
    googleAccuracy: DiagnosticCheckState = this.googleAccuracy,
    powerSave: DiagnosticCheckState = this.powerSave,
    batteryOptimization: DiagnosticCheckState = this.batteryOptimization,
    liveTest: DiagnosticCheckState = this.liveTest,
    summary: TroubleshooterSummaryState = this.summary
): TroubleshooterUiState = TroubleshooterUiState(
    foregroundPermission, backgroundPermission, gps, gnss, googleAccuracy, powerSave, batteryOptimization, liveTest, summary
)

/*
 * The location checks are members of every LocationHelper kind (they don't read the kind); the
 * view model calls them on LocationHelper itself.
 */
suspend fun LocationHelper.Companion.checkLocationSettings(context: Context): GoogleLocationAccuracyResult =
    TYPE_CHECKER.checkLocationSettings(context)

suspend fun LocationHelper.Companion.fetchLocation(context: Context, timeoutMs: Long): LocationTestResult =
    TYPE_CHECKER.fetchLocation(context, timeoutMs)
