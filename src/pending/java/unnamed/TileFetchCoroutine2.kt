package unnamed

import com.google.android.gms.maps.model.Tile

suspend fun BitmapTileProvider.tileFetchCoroutine2(zoomLevel: Int, tileX: Int, tileY: Int): Any? {
    val cache = tileCache
    // Inside the zoom range only the disk copy is used, and a missing tile returns null without
    // launching a fetch.
    if (cache.isZoomInRange(zoomLevel)) {
        val cached: ByteArray? = cache.readTileFromDisk(tileX, tileY, zoomLevel)
        return if (cached != null) Tile(256, 256, cached) else null
    }
    // Outside the range a cache miss launches a fetch in another context.
    val cached: ByteArray? = cache.fetchTile(tileX, tileY, zoomLevel)
    return if (cached != null) {
        Tile(256, 256, cached)
    } else {
        // Tile not available yet: load it in a separate coroutine context
        CoroutineLauncher.runInContext(
            ux1.for_,
            TileFetchCoroutine(this, tileX, tileY, zoomLevel, null, 0)
        )
    }
}
