/*
 * Produces one tile for x, y and zoom, with kind choosing the provider. Kind 0 resolves a bitmap
 * from a BitmapTileProvider's cache and encodes it. Other kinds convert the tile's top-left corner
 * to latitude and longitude and map that onto the satellite provider's grid. They fetch directly
 * when both offsets are zero, and otherwise build the tile through TileFetchBlock on
 * Dispatchers.IO. Kind 1 and the remaining kinds differ only in the conversion and fetch methods,
 * and any failure except cancellation yields null.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.Tile
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class TileFetchCoroutine(
    private val source: TileProvider2,
    private val tileX: Int,
    private val tileY: Int,
    private val zoom: Int,
    private val kind: Byte
) {
    public suspend fun fetch(): Any? {
        when (kind) {
            0.toByte() -> {
                val provider = source as BitmapTileProvider
                val tileCache = provider.tileCache
                val xyz = tileCache.resolveTile(tileX, tileY, zoom, true)
                // A null resolved bitmap returns null without encoding.
                val bitmap = xyz as Bitmap? ?: return null
                return BitmapTileProvider.encodeTile(bitmap)
            }
            1.toByte() -> {
                val provider = source as SatelliteTileProvider
                try {
                    // n is the tile count per axis at this zoom, for example 8 at zoom 3.
                    val n = 2.0.pow(zoom.toDouble())
                    // This is the inverse Web Mercator step from tile row to the latitude of the
                    // tile's top edge; tileY / n is Double division. For example, zoom 1 and y 0
                    // give atan(sinh(π)), about 85.05°.
                    val lat = Math.atan(Math.sinh(Math.PI - tileY / n * 2.0 * Math.PI)) * (180.0 / Math.PI)
                    // This turns the tile column into the longitude of the left edge; for example,
                    // x 1 at zoom 1 (n 2) gives 0°.
                    val lon = ((tileX / n) * 360.0) - 180.0
                    val tileCoords = SatelliteTileProvider.latLonToTile(lat, lon, zoom)

                    // When both offsets are zero, the provider's tile is fetched directly; any
                    // nonzero offset is passed to TileFetchBlock instead.
                    if (tileCoords.offsetX == 0 && tileCoords.offsetY == 0) {
                        return provider.fetchSatelliteTile(tileCoords.tileX, tileCoords.tileY, zoom)
                    } else {
                        val tileCoords2 = tileCoords
                        return withContext(Dispatchers.IO) {
                            TileFetchBlock(tileCoords2.tileX, tileCoords2.tileY, provider, zoom, tileCoords2.offsetX, tileCoords2.offsetY, 0.toByte()).invoke()
                        } as Tile
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops when cancelled,
                    // instead of turning it into null.
                    throw e
                } catch (e: Exception) {
                    // Any failure other than cancellation, including the cast to Tile, yields
                    // no tile instead of propagating.
                    return null
                }
            }
            else -> {
                // This branch mirrors kind 1 but uses latLonToTileCoords, fetchSatelliteTileAlt
                // and mode 1 for TileFetchBlock; every kind other than 0 and 1 lands here.
                val provider = source as SatelliteTileProvider
                try {
                    val n = 2.0.pow(zoom.toDouble())
                    val lat = Math.atan(Math.sinh(Math.PI - tileY / n * 2.0 * Math.PI)) * (180.0 / Math.PI)
                    val lon = ((tileX / n) * 360.0) - 180.0
                    val sourceCoords = SatelliteTileProvider.latLonToTileCoords(lat, lon, zoom)

                    if (sourceCoords.offsetX == 0 && sourceCoords.offsetY == 0) {
                        return provider.fetchSatelliteTileAlt(sourceCoords.x, sourceCoords.y, zoom)
                    } else {
                        val tileKey2 = sourceCoords
                        return withContext(Dispatchers.IO) {
                            TileFetchBlock(tileKey2.x, tileKey2.y, provider, zoom, tileKey2.offsetX, tileKey2.offsetY, 1.toByte()).invoke()
                        } as Tile
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // As in kind 1, any failure other than cancellation gives null.
                    return null
                }
            }
        }
    }
}
