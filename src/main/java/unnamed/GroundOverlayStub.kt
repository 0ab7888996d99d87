package unnamed

import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLngBounds
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope

/**
 * The ground overlays of the local map's tiles that cover bounds at zoom and are not shown yet
 * (CameraBoundsCoroutine stage 1, run on the IO dispatcher). Each new tile is recorded in the
 * overlay store's tiles (its target map) and its overlay options, shifted by the marker offset and
 * drawn with alpha, are returned by tile key (x-y-zoom); MapSuspendLambda kind 2 then drops the
 * tiles that left the bounds and adds these overlays to the map. A tile whose bitmap cannot be read
 * is not recorded, so it is tried again on the next fetch. Without a tile provider nothing is made.
 */
class GroundOverlayStub(
    private val store: ConnectivityMonitor,
    private val bounds: LatLngBounds,
    private val zoom: Int,
    private val provider: TileProvider?,
    private val alpha: Float,
    private val markerLat: Double,
    private val markerLng: Double,
    completion: Continuation3<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** Started like a suspend lambda: runs the body with the caller's completion. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { collectOverlays() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun collectOverlays(): Any? {
        val overlays = LinkedHashMap<String, GroundOverlayOptions>()
        val tileProvider = provider ?: return overlays
        @Suppress("UNCHECKED_CAST")
        val tiles = store.target as ConcurrentHashMap<String, TileRequest>
        val count = 1 shl zoom
        val west = tileX(bounds.southwest.longitude, count)
        val east = tileX(bounds.northeast.longitude, count)
        val north = tileY(bounds.northeast.latitude, count)
        val south = tileY(bounds.southwest.latitude, count)
        // Bounds that cross the antimeridian run from their west column to the last one and on
        // from column 0.
        val columns = if (west <= east) (west..east).toList() else (west until count).toList() + (0..east).toList()
        for (x in columns) {
            for (y in north..south) {
                val tile = TileRequest(x, y, zoom.toByte())
                val key = tile.toString()
                if (tiles.containsKey(key)) continue
                val options = store.createGroundOverlay(tileProvider, tile, alpha, markerLat, markerLng) ?: continue
                tiles[key] = tile
                overlays[key] = options
            }
        }
        return overlays
    }

    /** The tile column of a longitude (Web Mercator). */
    private fun tileX(longitude: Double, count: Int): Int =
        floor((longitude + 180.0) / 360.0 * count).toInt().coerceIn(0, count - 1)

    /** The tile row of a latitude (Web Mercator, rows counted from the north). */
    private fun tileY(latitude: Double, count: Int): Int {
        val rad = Math.toRadians(latitude.coerceIn(-85.05112878, 85.05112878))
        return floor((1.0 - ln(tan(rad) + 1.0 / cos(rad)) / PI) / 2.0 * count).toInt().coerceIn(0, count - 1)
    }
}
