/*
 * Resolves one bitmap from the decoder's storage, filters it with key and returns it as a WebP
 * tile, or null when no bitmap resolves.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.Tile

class ThumbnailLoader(
    private val request: BooleanHolder2,
    private val decoder: TileProvider,
    private val width: Int,
    private val height: Int,
    private val zoom: Int,
    private val key: String,
) {
    suspend fun load(): Tile? {
        val bitmap: Bitmap? = decoder.storage.resolveTile(width, height, zoom, request.value)
        return bitmap?.let { TileProvider.toWebpTile(TileProvider.applyTileFilter(it, key)) }
    }
}
