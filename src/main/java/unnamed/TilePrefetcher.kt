/*
 * Prefetches the map tiles covering a bounds box at one zoom level. run turns the box corners into
 * tile columns and rows and lists every tile in that inclusive rectangle. It then drops tiles
 * whose key is already in the cache map. For each remaining tile it launches one fetch on the
 * default dispatcher in the given scope, then suspends until all fetches finish and returns their
 * results.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.awaitAll
import kotlin.math.floor
import kotlin.math.pow

class TilePrefetcher(
    private val tileCache: ConnectivityMonitor,
    private val bounds: LatLngBounds,
    private val zoom: Int,
    private val tileProvider: TileProvider,
    private val density: Float,
    private val offsetX: Double,
    private val offsetY: Double
) {
    suspend fun run(scope: HasSupertype): List<Any?> {
        val northEast = bounds.northeast
        val southWest = bounds.southwest

        // Compute bounding tiles
        val n = 2.0.pow(zoom.toDouble())

        // For example, with zoom 2, n is 4, so longitude -90 gives floor(4 * 90 / 360) = 1.
        val tileXMin = floor(n * ((southWest.longitude + 180.0) / 360.0)).toInt()
        val tileXMax = floor(n * ((northEast.longitude + 180.0) / 360.0)).toInt()
        val tileYMin = AppPaths.latToTileY(zoom, northEast.latitude)
        val tileYMax = AppPaths.latToTileY(zoom, southWest.latitude)

        val tilesToLoad = ArrayList<TileRequest>()

        // Both ranges are inclusive, so 3 columns by 2 rows give 6 requests.
        for (x in tileXMin..tileXMax) {
            for (y in tileYMin..tileYMax) {
                tilesToLoad.add(TileRequest(x, y, zoom.toByte()))
            }
        }

        // Skip tiles whose key is already in the store
        val tilesToPrefetch = tilesToLoad.filter { tile ->
            val key = ConnectivityMonitor.coordKey(tile)
            !(tileCache.target as Map<*, *>).containsKey(key)
        }

        // Fetch the remaining tiles concurrently
        val deferredFetches = tilesToPrefetch.map { tile ->
            scope.launchCoroutine(
                DispatcherProvider.default, TileFetchBlock(
                    tileCache, tile, tileProvider, density, offsetX, offsetY, null
                )
            )
        }

        // Wait for all of them
        val results = deferredFetches.awaitAll().toList()

        // The results are in the same order as tilesToPrefetch, because awaitAll keeps its input
        // order.
        return results
    }
}
