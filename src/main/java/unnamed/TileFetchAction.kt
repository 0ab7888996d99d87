/*
 * Produces one map tile. When the converter marker is "N", it reads the disk cache or fetches
 * directly. Otherwise, or on a cache miss, it runs ThumbnailLoader on a fixed dispatcher with the
 * download flag.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.Tile

/**
 * Fetches a single map tile.
 */
public class TileFetchAction(private val owner: TileProvider, private val x: Int, private val y: Int, private val zoom: Int) {
    suspend operator fun invoke(): Tile? {
        val source = owner.storage
        val cookieEncoding = BitmapConverter.marker

        val shouldDownload: BooleanHolder2 = BooleanHolder2()

        if (cookieEncoding == "N") {
            // isZoomInRange receives x. When it returns false, the disk copy is tried first, and a
            // miss sets shouldDownload for the loader.
            if (!source.isZoomInRange(x)) {
                val cachedFile: Bitmap? = source.readTileFromDisk(y, zoom, x)
                if (cachedFile != null) {
                    return TileProvider.toWebpTile(cachedFile)
                } else {
                    shouldDownload.value = true
                }
            } else {
                val downloadedBytes: Bitmap? = source.fetchTile(y, zoom, x)

                // A null fetch result returns a null tile and does not fall back to the loader.
                return downloadedBytes?.let { TileProvider.toWebpTile(it) }
            }
        }

        return kotlinx.coroutines.withContext(DispatcherHolder3.dispatcher) {
        ThumbnailLoader(shouldDownload, owner, y, zoom, x, cookieEncoding).load() }
    }
}
