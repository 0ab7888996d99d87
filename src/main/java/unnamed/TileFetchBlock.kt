/*
 * Builds a suspending block that turns a tile request into a ground overlay entry keyed by the
 * request's coordinates.
 */
package unnamed

import com.google.android.gms.maps.model.GroundOverlayOptions
import java.util.concurrent.ConcurrentHashMap

fun tileFetchBlock(
    monitor: ConnectivityMonitor,
    request: TileRequest,
    source: TileProvider,
    size: Float,
    x: Double,
    y: Double,
): suspend HasSupertype.() -> OverlayEntry? = {
    val description = ConnectivityMonitor.coordKey(request)
    val options = monitor.createGroundOverlay(source, request, size, x, y) as GroundOverlayOptions?
    if (options != null) {
        // The request is recorded in the monitor's map only when overlay options were created;
        // otherwise the block returns null and leaves the map as it was.
        @Suppress("UNCHECKED_CAST")
        (monitor.target as ConcurrentHashMap<Any, Any>)[description] = request
        OverlayEntry(description, options)
    } else {
        null
    }
}
