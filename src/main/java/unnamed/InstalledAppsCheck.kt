package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Scans the apps the package manager lists against the scan configuration (a CompassBinding of
 * kind 12: host = ScanFlag, strokePaint = user allowlist, paintStyle = user denylist, as
 * PackageVisibilityFilter reads them). An allowlisted package is skipped; a denylisted one is
 * reported as a piracy app, whatever the ScanFlag says (as in PackageVisibilityFilter, the flag only
 * adds the built-in datasets, which are not part of these sources). Nothing found gives
 * PiracyClear, anything found PiracyDetected.
 */
fun runInstalledAppsCheck(configuration: CompassBinding, version: Int, context: Context): Any {
    val allowlist = configuration.strokePaint as Set<*>
    val denylist = configuration.paintStyle as Set<*>
    val pm = context.packageManager
    val detected = ArrayList<PiracyDetected.DetectedApp>()
    for (app: ApplicationInfo in pm.getInstalledApplications(0)) {
        val packageName = app.packageName
        if (allowlist.contains(packageName) || !denylist.contains(packageName)) {
            continue
        }
        val label = pm.getApplicationLabel(app).toString()
        detected.add(PiracyDetected.DetectedApp(label, PirateType.PIRATE_APP, packageName))
    }
    CallbackRegistry.EMPTY_ENTRY.logDebug("AntiPiracyAttestation %d: %s", version, detected.toString())
    return if (detected.isEmpty()) PiracyClear else PiracyDetected(PiracyDetected.Findings(detected))
}
