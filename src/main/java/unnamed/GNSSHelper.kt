package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.GnssStatus
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay

/**
 * Listens to the GNSS receiver for a fixed time and reports what it saw: the most satellites seen
 * and used in a fix at once, and the last satellite list for the radar.
 */
object GNSSHelper {
    /** Length of one scan. */
    private const val SCAN_MILLIS = 10_000L

    @SuppressLint("MissingPermission")
    @JvmStatic
    suspend fun collectStatus(manager: LocationManager, context: Context): GnssDiagnosticResult {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return GnssDiagnosticResult(StatusCode.PERMISSION_MISSING, 0, 0, emptyList<Any>(), null, 0)
        }
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return GnssDiagnosticResult(StatusCode.ERROR, 0, 0, emptyList<Any>(), "GPS provider is disabled", 0)
        }
        val received = AtomicBoolean(false)
        val maxSeen = AtomicInteger(0)
        val maxUsed = AtomicInteger(0)
        val latest = AtomicReference<List<SatelliteInfo>>(emptyList())
        val callback = object : GnssStatus.Callback() {
            override fun onSatelliteStatusChanged(status: GnssStatus) {
                val satellites = ArrayList<SatelliteInfo>(status.satelliteCount)
                var used = 0
                for (i in 0 until status.satelliteCount) {
                    if (status.usedInFix(i)) used++
                    satellites.add(
                        SatelliteInfo(
                            status.getAzimuthDegrees(i),
                            status.getElevationDegrees(i),
                            status.usedInFix(i),
                            constellationColor(status.getConstellationType(i)),
                        )
                    )
                }
                maxSeen.accumulateAndGet(status.satelliteCount) { a, b -> maxOf(a, b) }
                maxUsed.accumulateAndGet(used) { a, b -> maxOf(a, b) }
                latest.set(satellites)
                received.set(true)
            }
        }
        // Location updates keep the receiver running while the status callback listens.
        val listener = LocationListener { }
        return try {
            manager.registerGnssStatusCallback(callback, Handler(Looper.getMainLooper()))
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
            delay(SCAN_MILLIS)
            if (received.get()) {
                GnssDiagnosticResult(StatusCode.SUCCESS, maxSeen.get(), maxUsed.get(), latest.get(), null, 0)
            } else {
                GnssDiagnosticResult(StatusCode.NO_SIGNAL, 0, 0, emptyList<Any>(), null, 0)
            }
        } catch (e: SecurityException) {
            GnssDiagnosticResult(StatusCode.PERMISSION_MISSING, 0, 0, emptyList<Any>(), e.message, 0)
        } catch (e: IllegalArgumentException) {
            GnssDiagnosticResult(StatusCode.ERROR, 0, 0, emptyList<Any>(), e.message, 0)
        } finally {
            manager.unregisterGnssStatusCallback(callback)
            manager.removeUpdates(listener)
        }
    }

    /** Radar colour of a constellation: GPS, SBAS, GLONASS, QZSS, BeiDou, Galileo, IRNSS, other. */
    private fun constellationColor(type: Int): Int = Color.parseColor(
        when (type) {
            GnssStatus.CONSTELLATION_GPS -> "#2E7D32"
            GnssStatus.CONSTELLATION_SBAS -> "#5D4037"
            GnssStatus.CONSTELLATION_GLONASS -> "#1565C0"
            GnssStatus.CONSTELLATION_QZSS -> "#00838F"
            GnssStatus.CONSTELLATION_BEIDOU -> "#6A1B9A"
            GnssStatus.CONSTELLATION_GALILEO -> "#EF6C00"
            GnssStatus.CONSTELLATION_IRNSS -> "#AD1457"
            else -> "#616161"
        }
    )
}
