/*
 * Loads one tile bitmap from the provider's storage for this x, y and zoom, then runs it through
 * the provider's tile filter with the url; a missing tile gives null.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoadCoroutine(
    private val loader: TileProvider,
    private val tileX: Int,
    private val tileY: Int,
    private val zoom: Int,
    private val url: String
) {
    suspend fun run(): Bitmap? {
        val bitmap = loader.storage.resolveTile(
            nx = tileX,
            ny = tileY,
            nz = zoom,
            embedded = false
        )
        val tileBitmap = bitmap ?: return null
        return TileProvider.applyTileFilter(tileBitmap, url)
    }
}
