/*
 * Builds one map tile from the four tiles one zoom level deeper. It loads the four child tiles
 * concurrently, and draws each into one quarter of a 256x256 RGB_565 bitmap. The result is stored
 * on the tile and saved to the renderer's memory and disk caches. Child bitmaps that the memory
 * cache no longer holds are then recycled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun composeTile(
    scope: CoroutineScope,
    tile: TileRequest,
    renderer: MbTilesCache,
    zoom: Int
) {
    // Each tile covers a 2x2 block of child tiles. For example, tile (3,5) at zoom 4 covers x 6..7
    // and y 10..11 at zoom 5.
    val z = (tile.zoom + 1).toByte()
    val x0 = tile.x * 2
    val y0 = tile.y * 2

    val tileList = ArrayList<TileRequest>(4).apply {
        add(renderer.getCachedTile(x0, y0, z))
        add(renderer.getCachedTile(x0 + 1, y0, z))
        add(renderer.getCachedTile(x0, y0 + 1, z))
        add(renderer.getCachedTile(x0 + 1, y0 + 1, z))
    }

    val deferreds = tileList.map { subTile ->
        scope.async { loadSubTile(zoom, renderer, subTile) }
    }

    // All four loads must finish before their bitmaps are checked below, so that no quarter is
    // missed because it was still loading.
    deferreds.awaitAll()

    // Stitch the four child tiles into one 256x256 tile, only when all of them are loaded
    val bitmap: Bitmap? = if (tileList.size == 4 && tileList.all { it.bitmap != null }) {
        val composite = Bitmap.createBitmap(256, 256, Bitmap.Config.RGB_565)
        val canvas = Canvas(composite)
        val paint = MbTilesCache.tilePaint.get()
        val rect = MbTilesCache.tileRect.get()
        // Without the shared rect no quarter can be placed, so the composite is discarded and the
        // tile gets no bitmap.
        if (rect != null) {
            val topLeft = tileList[0].bitmap
            if (topLeft != null) {
                rect.set(0, 0, 128, 128)
                canvas.drawBitmap(topLeft, null, rect, paint)
            }
            val topRight = tileList[1].bitmap
            if (topRight != null) {
                rect.set(128, 0, 256, 128)
                canvas.drawBitmap(topRight, null, rect, paint)
            }
            val bottomLeft = tileList[2].bitmap
            if (bottomLeft != null) {
                rect.set(0, 128, 128, 256)
                canvas.drawBitmap(bottomLeft, null, rect, paint)
            }
            val bottomRight = tileList[3].bitmap
            if (bottomRight != null) {
                rect.set(128, 128, 256, 256)
                canvas.drawBitmap(bottomRight, null, rect, paint)
            }
            composite
        } else {
            null
        }
    } else {
        null
    }

    tile.bitmap = bitmap
    if (bitmap != null) {
        tile.loaded = true
        renderer.cacheBitmap(tile.cacheKey(), bitmap)
        renderer.saveBitmapToDisk(tile.cacheKey(), bitmap)

        // Children still referenced by the memory cache are kept. Recycling those would break
        // later cache hits.
        for (subTile in tileList) {
            if (renderer.memoryCache[subTile.cacheKey()] != null) {
                continue
            }
            if (subTile.bitmap != null && subTile.bitmap != tile.bitmap) {
                subTile.bitmap?.recycle()
                subTile.bitmap = null
            }
        }
    }
}
