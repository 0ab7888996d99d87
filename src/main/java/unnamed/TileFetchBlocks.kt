package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.Tile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Two tile jobs under one name.
 *
 * Kinds 0 and 1 build one satellite tile whose source grid is shifted by (offsetX, offsetY)
 * pixels: the four source tiles it overlaps are fetched and the 256x256 window is cut out of
 * them, then filtered and encoded as the provider's two tile paths do (0 slow fetch and
 * transform, 1 fast fetch and filter).
 *
 * Kind 2 is the overlay block for one tile of a ground-overlay store: started with a scope, it
 * builds the tile's overlay and records the tile in the store (see tileFetchBlock).
 */
class TileFetchBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val provider: Any?,
    private val zoom: Int,
    private val size: Float,
    private val offsetX: Double,
    private val offsetY: Double,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(tileX: Int, tileY: Int, provider: SatelliteTileProvider, zoom: Int, offsetX: Int, offsetY: Int, kind: Byte) :
        this(tileX, tileY, provider, zoom, 0f, offsetX.toDouble(), offsetY.toDouble(), kind)

    // The completion belongs to the frame that made the block; each start brings its own.
    constructor(store: ConnectivityMonitor, tile: TileRequest, provider: TileProvider, size: Float, offsetX: Double, offsetY: Double, completion: Continuation<*>?) :
        this(store, tile, provider, 0, size, offsetX, offsetY, 2)

    /** The shifted satellite tile (kinds 0 and 1), or null when a source tile cannot be had. */
    suspend fun invoke(): Tile? = coroutineScope {
        val satellite = provider as SatelliteTileProvider
        val x = first as Int
        val y = second as Int
        val sources = listOf(x to y, x + 1 to y, x to y + 1, x + 1 to y + 1).map { (sx, sy) ->
            async { fetch(satellite, sx, sy) }
        }.awaitAll()
        if (sources.any { it == null }) {
            sources.forEach { it?.recycle() }
            return@coroutineScope null
        }
        val window = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(window)
        val left = -offsetX.toFloat()
        val top = -offsetY.toFloat()
        canvas.drawBitmap(sources[0]!!, left, top, null)
        canvas.drawBitmap(sources[1]!!, left + 256f, top, null)
        canvas.drawBitmap(sources[2]!!, left, top + 256f, null)
        canvas.drawBitmap(sources[3]!!, left + 256f, top + 256f, null)
        sources.forEach { it!!.recycle() }
        val filtered = if (kind.toInt() == 0) SatelliteTileProvider.applyTileTransform(window) else SatelliteTileProvider.applyTileFilter(window)
        try {
            val bytes = if (kind.toInt() == 0) SatelliteTileProvider.encodeWebp(filtered) else SatelliteTileProvider.encodeWebpBytes(filtered)
            Tile(256, 256, bytes)
        } finally {
            if (filtered !== window) filtered.recycle()
            window.recycle()
        }
    }

    private fun fetch(satellite: SatelliteTileProvider, x: Int, y: Int): Bitmap? {
        val url = String.format(java.util.Locale.US, SOURCE_URL, x, y, zoom)
        return if (kind.toInt() == 0) satellite.fetchBitmapSlow(url) else satellite.fetchBitmapFast(url)
    }

    /** Kind 2: runs the overlay block with the scope as its receiver. */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block = tileFetchBlock(first as ConnectivityMonitor, second as TileRequest, provider as TileProvider, size, offsetX, offsetY)
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(receiver as HasSupertype, completion as Continuation<Any?>)
    }

    private companion object {
        // The same source the provider fetches whole tiles from.
        const val SOURCE_URL = "https://core-sat.maps.yandex.net/tiles?l=sat&x=%d&y=%d&z=%d&lang=ru_RU"
    }
}
