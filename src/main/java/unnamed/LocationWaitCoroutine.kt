/*
 * Waits a fixed time, stops location updates, and then resumes the waiting continuation with a
 * GNSS diagnostic result if that continuation is still active. The result is built from the shared
 * gate flag, the two counters and the satellite list, which this class only reads once the delay
 * is over.
 */
package unnamed

import android.location.LocationManager

/**
 * Ждёт 10 секунд, останавливает обновления местоположения и возвращает результат.
 */
class LocationWaitCoroutine(
    private val continuation: kotlinx.coroutines.CancellableContinuation<GnssDiagnosticResult>,
    private val gate: FlagHolder,
    private val first: Counter,
    private val second: Counter,
    private val signals: ValueHolder7,
    private val scope: HasSupertype,
    private val locationManager: LocationManager,
    private val statusFlow: LayoutStateHolder,
    private val filter: NullLocationListener,
) {
    suspend operator fun invoke() {
        // 10000 ms is ten seconds.
        val delay = 10000L
        DelayHelper.delayFor(delay)

        // Updates stop before the continuation is checked, so they are stopped even when the
        // caller was already cancelled.
        ActionCoroutine.stopLocationUpdates(locationManager, statusFlow, filter)

        // The continuation is not resumed a second time or after cancellation, because isActive is
        // false in both cases.
        if (continuation.isActive) {
            val result = if (gate.value) {
                // usedInFix takes first's count, and satellitesCount takes second's.
                GnssDiagnosticResult(
                    status = StatusCode.SUCCESS,
                    usedInFix = first.count,
                    satellitesCount = second.count,
                    satellites = signals.value as List<SatelliteInfo>,
                )
            } else {
                // When the gate flag is false, only NO_SIGNAL is given, and no counts or
                // satellites are passed.
                GnssDiagnosticResult(
                    status = StatusCode.NO_SIGNAL,
                )
            }
            continuation.resumeWith(Result.success(result))
        }
    }
}
