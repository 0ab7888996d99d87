/*
 * Fills a tile by enlarging part of an ancestor tile. It walks up one zoom level at a time,
 * looking for the ancestor first in memory, then on disk, then through MapLoadingCoroutine, until
 * one is large enough. It then crops the matching sub-square and scales it to 256×256. Fetched
 * ancestors are cached in memory and on disk, and the result is stored in target.bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import kotlinx.coroutines.withContext

public class TileBitmapLoader(private val target: TileRequest, private val cache: MbTilesCache) {
    public suspend fun load() {
        val request = target

        var candidate: TileRequest? = null
        // level is how many target tiles fit along one edge of the ancestor: 2 one level up, 4 two
        // levels up, and so on.
        var level: Int = 2
        var currentZoom: Byte = (request.zoomLevel - 1).toByte()
        var nx: Int = request.x / 2
        var ny: Int = request.y / 2

        // Walk up to lower zoom levels until a parent tile large enough to crop from is found
        while (true) {
            // Returns without setting a bitmap once the zoom drops below 0, meaning no ancestor
            // qualified.
            if (currentZoom < 0) return
            val tile = TileRequest(nx, ny, currentZoom)
            candidate = tile
            val key = tile.key()
            val memCache = cache.memoryCache
            var result: Bitmap? = memCache.get(key) as Bitmap?

            if (result == null) {
                result = cache.loadBitmapFromDisk(key)
            }
            tile.bitmap = result

            if (result == null) {
                // The fetch runs on the cache's dispatcher; only a non-null, cacheable result is
                // stored.
                val fetched = withContext(cache.dispatcher) { MapLoadingCoroutine(cache, tile, null, 11).invoke(null, null) }
                val fetchedBitmap = fetched as Bitmap?
                tile.bitmap = fetchedBitmap
                result = fetchedBitmap

                if (result != null && tile.isCacheable) {
                    cache.cacheBitmap(key, result)
                    cache.saveBitmapToDisk(key, result)
                }
            }

            // A bitmap smaller than level on either side would give a crop under one pixel, so the
            // search moves up another level.
            if (result != null && level <= result.width && level <= result.height) break

            currentZoom--
            nx /= 2
            ny /= 2
            level *= 2
        }

        val texture = candidate!!.bitmap!!
        val ratio = level
        // For example, with x=5, y=3, level 4 and a 256-pixel texture, offsetX = 256*(5%4)/4 = 64
        // and offsetY = 256*3/4 = 192, giving a 64-pixel square crop.
        val offsetX = (texture.width * (request.x % ratio)) / ratio
        val offsetY = (texture.height * (request.y % ratio)) / ratio
        val region = Rect(offsetX, offsetY, texture.width / ratio + offsetX, texture.height / ratio + offsetY)
        val cropped = Bitmap.createBitmap(texture, region.left, region.top, region.width(), region.height())
        // The crop is stretched back to 256×256 with filtering before it is stored and marked
        // cacheable.
        val scaled = Bitmap.createScaledBitmap(cropped, 256, 256, true)

        request.bitmap = scaled
        request.isCacheable = true
    }
}
