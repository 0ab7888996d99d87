package unnamed

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances on the Earth, taken as a sphere.
 */
object GeoMath {
    /** Mean Earth radius in metres. */
    private const val EARTH_RADIUS = 6371009.0

    /** Great-circle distance between two points, in metres (haversine formula). */
    @JvmStatic
    fun distanceBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val halfDLat = (lat2 - lat1) / 2
        val halfDLng = Math.toRadians(to.longitude - from.longitude) / 2
        val h = sin(halfDLat) * sin(halfDLat) + cos(lat1) * cos(lat2) * sin(halfDLng) * sin(halfDLng)
        return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }
}
