/*
 * Returns an encoded tile or null. Within the cache's zoom range, only readTileFromDisk is tried.
 * Otherwise fetchTile is tried first, and on a miss TileFetchCoroutine runs on the IO dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BitmapTileProvider.tileFetchCoroutine2(zoomLevel: Int, tileX: Int, tileY: Int): Any? {
    val cache = tileCache
    if (cache.isZoomInRange(zoomLevel)) {
        val cached: Bitmap? = cache.readTileFromDisk(tileX, tileY, zoomLevel)
        // An in-range miss returns null without falling back to fetching.
        return if (cached != null) BitmapTileProvider.encodeTile(cached) else null
    }
    val cached: Bitmap? = cache.fetchTile(tileX, tileY, zoomLevel)
    return if (cached != null) {
        BitmapTileProvider.encodeTile(cached)
    } else {
        // Tile not available yet: load it in a separate coroutine context
        withContext(Dispatchers.IO) {
            // Whatever fetch() returns becomes the function's result.
            TileFetchCoroutine(this@tileFetchCoroutine2, tileX, tileY, zoomLevel, 0).fetch()
        }
    }
}
