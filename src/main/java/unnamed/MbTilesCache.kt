/*
 * Serves map tile bitmaps for a read-only MBTiles SQLite file through three layers: an in-memory
 * LRU of decoded bitmaps, an app-wide disk cache keyed by map id, and the database's tiles table.
 * openDatabase must run first, since it sets mapId, the zoom range and the bounds that the other
 * methods check. resolveTile is the full lookup path: memory, then disk, then either fetchTile for
 * zooms in range or ensureTileLoaded for zooms near the range. Tile work runs on a small fixed
 * pool, and the bitmaps and cache keys pass between the methods by way of TileRequest.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.core.graphics.scale
import com.google.android.gms.maps.model.LatLngBounds
import com.ralbemex.ralbemex.MyApp
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class MbTilesCache(@JvmField val appContext: Context) {
    var mapId: String? = null
    @JvmField var database: SQLiteDatabase? = null
    var maxZoom: Byte = 18
    var minZoom: Byte = 0
    var bounds: LatLngBounds? = null

    /**
     * The pool size is the processor count, capped at 4. A phone with 8 cores gets 4 threads, and
     * one with 2 cores gets 2.
     */
    @JvmField val threadCount = Runtime.getRuntime().availableProcessors().coerceAtMost(4)
    val executor: ExecutorService = Executors.newFixedThreadPool(threadCount)

    /**
     * The parallelism limit equals the pool size, so at most threadCount tile tasks run at once on
     * this dispatcher.
     */
    val dispatcher = executor.asCoroutineDispatcher().limitedParallelism(threadCount)

    /**
     * Both the capacity and the sizeOf result are in KB, so the limit is by memory and not by
     * entry count. With a 256 MB heap the limit is 262144 / 8 = 32768 KB, and a 256×256 RGB_565
     * tile costs 128 KB, which gives room for about 256 tiles.
     */
    val memoryCache by lazy {
        // Allocate roughly 1/8th of the max memory as cache
        val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        object : LruCache<Long, Bitmap?>(maxMemoryKb / 8) {
            override fun sizeOf(key: Long, value: Bitmap?): Int {
                // Calculate size in KB
                return if (value == null) 0 else value.byteCount / 1024
            }
        }
    }
    /**
     * Checks memory first and then disk, with no database read. The returned request holds a null
     * bitmap when neither cache has the tile.
     */
    fun getCachedTile(nx: Int, ny: Int, nz: Byte): TileRequest {
        val tileRequest = TileRequest(nx, ny, nz)
        tileRequest.bitmap = memoryCache[tileRequest.cacheKey()]
        if (tileRequest.bitmap == null) {
            tileRequest.bitmap = loadBitmapFromDisk(tileRequest.cacheKey())
        }
        return tileRequest
    }

    suspend fun readTileFromDisk(nx: Int, ny: Int, nz: Int): Bitmap? {
        if (isZoomInRange(nz) || nz !in Byte.MIN_VALUE..Byte.MAX_VALUE) return null
        // Packs the tile into one Long: zoom in bits 48 and up, y from bit 24, and x masked to its
        // low 24 bits. For zoom 3, x 5 and y 2 the key is 3·2^48 + 2·2^24 + 5 = 844424963686405.
        val cacheKey = (nz.toByte().toLong() shl 48) or (nx and 0xFFFFFF).toLong() or (ny.toLong() shl 24)
        val key = buildCacheKey(cacheKey) ?: return null
        return withContext(dispatcher) {
            // Disk reads go through the application's shared disk cache, so the application object
            // must be MyApp or the cast throws.
            val diskCache = (appContext.applicationContext as MyApp).diskCache.value
            diskCache.readBytes(key)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    }

    suspend fun fetchTile(nx: Int, ny: Int, nz: Int): Bitmap? {
        // Returns null at once when no database is open or the zoom lies outside minZoom..maxZoom.
        if (database?.isOpen != true || !isZoomInRange(nz)) return null
        return withContext(dispatcher) {
            // The blob is decoded at half size (inSampleSize 2). When the database has no row, the
            // memory-cache entry for the same key is returned instead, and nothing is stored.
            var bitmap = readTileBlob(nx, ny, nz.toByte())?.let {
                BitmapFactory.decodeByteArray(it, 0, it.size, scaledDecodeOptions.get()!!)
            } ?: return@withContext memoryCache[
                (nz.toByte().toLong() shl 48) or
                        (nx and 0xFFFFFF).toLong() or
                        (ny.toLong() shl 24)
            ]

            // After a decode, outWidth holds the decoded width on this thread's options. The tile
            // is upscaled only when that width is at least 256 and below a positive scaledSize.
            // The replaced bitmap is recycled right away.
            val tileSize = scaledDecodeOptions.get()!!.outWidth
            val scaledSize = defaultDecodeOptions.get()!!.outWidth
            if (scaledSize > 0 && tileSize in 256..<scaledSize) {
                val resized = bitmap.scale(scaledSize, scaledSize)
                bitmap.recycle()
                bitmap = resized
            }
            val cacheKey = (nz.toByte().toLong() shl 48) or
                    (nx and 0xFFFFFF).toLong() or
                    (ny.toLong() shl 24)
            memoryCache.put(cacheKey, bitmap)
            bitmap
        }
    }

    /**
     * Fetches one tile `step` zoom levels deeper than the given tile, with x and y derived by XOR.
     * The deeper tile goes into both caches, and then the given tile's bitmap is re-read from
     * memory. For zoom 2, step 3 and x 1, the child zoom is 5 and the child x is 1 xor 4 = 5.
     */
    suspend fun prefetchTile(tile: TileRequest, step: Int): Bitmap? {
        withContext(dispatcher) {
            val childZoom = tile.zoom + step
            // When the derived zoom is past maxZoom, nothing is fetched and tile.bitmap comes back
            // unchanged.
            if (childZoom > maxZoom) return@withContext
            val childX = tile.x xor (1 shl (childZoom - tile.zoom - 1))
            val childY = tile.y xor (1 shl (childZoom - tile.zoom - 1))
            val childKey = (childZoom.toByte().toLong() shl 48) or
                    (childX and 0xFFFFFF).toLong() or (childY.toLong() shl 24)
            val existing = memoryCache[childKey]
            if (existing == null) {
                fetchTile(childX, childY, childZoom.toInt())?.let {
                    memoryCache.put(childKey, it)
                    saveBitmapToDisk(childKey, it)
                }
            }
            tile.bitmap = memoryCache[tile.cacheKey()]
        }
        return tile.bitmap
    }

    suspend fun ensureTileLoaded(tile: TileRequest): Bitmap? {
        // Zooms at or above maxZoom are fetched directly. Zooms up to CHILD_PARENT_RANGE levels
        // below minZoom go through prefetchTile with a step equal to the distance: with minZoom 5,
        // zoom 2 falls in 1..4 and uses step 3. Any other zoom leaves the bitmap as it was.
        if (tile.zoom >= maxZoom) {
            withContext(dispatcher) {
                tile.bitmap = fetchTile(tile.x, tile.y, tile.zoom.toInt())?.also { bitmap ->
                    saveBitmapToDisk(tile.cacheKey(), bitmap)
                    memoryCache.put(tile.cacheKey(), bitmap)
                }
            }
        } else if (tile.zoom in (minZoom - CHILD_PARENT_RANGE)..(minZoom - 1)) {
            tile.bitmap = prefetchTile(tile, (minZoom - tile.zoom).toInt())
        }
        return tile.bitmap
    }

    // how many zoom levels below the minimum zoom are still served
    private val CHILD_PARENT_RANGE = 4

    /**
     * When embedded is true the disk cache is skipped and only memory and the database are used.
     * Any bitmap found through the fetch branches is also put in memory through cacheBitmap. A
     * NullPointerException is logged and turned into null.
     */
    suspend fun resolveTile(nx: Int, ny: Int, nz: Int, embedded: Boolean): Bitmap? {
        if (database?.isOpen != true) return null
        return try {
            val tile = TileRequest(nx, ny, nz.toByte())
            tile.bitmap = memoryCache[tile.cacheKey()]
            if (tile.bitmap == null && !embedded) {
                tile.bitmap = loadBitmapFromDisk(tile.cacheKey())
            }
            tile.bitmap ?: run {
                when (nz.toByte()) {
                    in minZoom..maxZoom -> tile.bitmap = withContext(dispatcher) {
                        fetchTile(nx, ny, nz)?.also { fetchedBitmap ->
                            if (!fetchedBitmap.isRecycled) {
                                saveBitmapToDisk(tile.cacheKey(), fetchedBitmap)
                            }
                        }
                    }
                    else -> tile.bitmap = ensureTileLoaded(tile)
                }
                tile.bitmap?.let { cacheBitmap(tile.cacheKey(), it) }
                tile.bitmap
            }
        } catch (e: NullPointerException) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            null
        }
    }

    fun cacheBitmap(cacheKey: Long, bitmap: Bitmap) {
        // The first bitmap stored under a key stays in place. Recycled bitmaps are never cached.
        if (bitmap.isRecycled || memoryCache[cacheKey] != null) return
        memoryCache.put(cacheKey, bitmap)
    }

    /**
     * Does nothing without a map id, because disk keys are scoped per map. Write failures are
     * logged and reported but never thrown.
     */
    fun saveBitmapToDisk(cacheKey: Long, bitmap: Bitmap) {
        val key = buildCacheKey(cacheKey)
        if (key == null || bitmap.isRecycled) {
            CallbackRegistry.EMPTY_ENTRY.logWarn("currentMapId is null or empty. Cannot save to cache.")
            return
        }
        try {
            val diskCache = (appContext.applicationContext as MyApp).diskCache.value
            DiskLruCache2.putBitmap(diskCache, key, bitmap)
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to save bitmap to disk cache for key: %s", key)
        }
    }

    fun closeDatabase() {
        database?.takeIf { it.isOpen }?.close()
    }

    fun isZoomInRange(zoom: Int): Boolean {
        return zoom in minZoom..maxZoom
    }

    /**
     * Disk hits are decoded at a quarter of their size (inSampleSize 4). A decode failure and a
     * read failure are caught separately, and both give null.
     */
    fun loadBitmapFromDisk(cacheKey: Long): Bitmap? {
        val key = buildCacheKey(cacheKey)
        if (key == null) {
            CallbackRegistry.EMPTY_ENTRY.logWarn("currentMapId is null or empty. Cannot retrieve from cache.")
            return null
        }
        return try {
            val diskCache = (appContext.applicationContext as MyApp).diskCache.value

            var bitmap: Bitmap? = null
            diskCache.readBytes(key)?.let { data ->
                try {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, decodeOptions.get()!!)
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to decode bitmap from cache")
                }
            }
            bitmap
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to get bitmap from disk cache for key: %s", key)
            null
        }
    }

    /**
     * Reads a tile's image blob from the MBTiles database, or null if it is missing or cannot be read.
     */
    fun readTileBlob(nx: Int, ny: Int, nz: Byte): ByteArray? {
        val db = database ?: return null
        if (!db.isOpen) return null
        // The z column is stored as 17 minus the requested zoom, so a request for zoom 15 queries
        // z = 2.
        val tmsZoom = 17 - nz
        return try {
            db.rawQuery(
                "SELECT image FROM tiles WHERE x = ? AND y = ? AND z = ?",
                arrayOf(nx.toString(), ny.toString(), tmsZoom.toString())
            ).use { cursor ->
                if (cursor.moveToFirst()) cursor.getBlob(0) else null
            }
        } catch (e: Exception) {
            // Both ordinary exceptions and OutOfMemoryError while reading the blob give null,
            // which callers treat as a missing tile.
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Prefixes the packed key with the map id, so that different maps do not share disk entries.
     * With map "city" the key becomes "city|844424963686405".
     */
    fun buildCacheKey(cacheKey: Long): String? {
        val requestMapId = mapId
        if (requestMapId.isNullOrEmpty()) return null
        return "$requestMapId|$cacheKey"
    }


    fun openDatabase(path: String) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("initialize map db: %s", path)
        val file = File(path)
        // Returns without changes when the file is missing or its name has no dot after the first
        // character. Otherwise the map id is the text before the first dot, so "city.v2.mbtiles"
        // gives "city".
        if (!file.exists()) return
        val fileName = file.name
        val dotIndex = fileName.indexOf(".")
        if (dotIndex <= 0) return
        mapId = fileName.take(dotIndex)
        closeDatabase()
        // The previous map's bounds go too: a file that can't be read has none.
        bounds = null
        // The memory cache is emptied so that tiles from the previous map are not served under the
        // same packed keys.
        memoryCache.evictAll()

        try {
            database = SQLiteDatabase.openDatabase(
                path,
                null,
                SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
            )

            // The info table's zoom range is flipped: a stored minzoom of 5 and maxzoom of 17
            // become minZoom 0 and maxZoom 12.
            val(minz,maxz) = queryZoomRange(database!!)
            maxZoom = maxz.toByte()
            minZoom = minz.toByte()

            // Tile bounds are read at maxz, which the query maps back to the stored z = 17 - maxz.
            val(bounds1, bounds2) = queryTileBounds(database!!, maxz)
            val minx = bounds1.first
            val miny = bounds1.second
            val maxx = bounds2.first
            val maxy = bounds2.second

            CallbackRegistry.EMPTY_ENTRY.logDebug("-- NonBundled --")
            CallbackRegistry.EMPTY_ENTRY.logDebug("zmax: %s zmin: %s", maxz, minz)
            CallbackRegistry.EMPTY_ENTRY.logDebug("zoomMax: %s  zoomMin: %s", 17 - maxz, 17 - minz)

            CallbackRegistry.EMPTY_ENTRY.logDebug("minx: %s,  miny: %s", minx, miny)
            CallbackRegistry.EMPTY_ENTRY.logDebug("maxx: %s  maxy: %s", maxx, maxy)

            bounds = ByteUtils.tileRangeBounds(minx, miny, maxx, maxy, maxz)
            CallbackRegistry.EMPTY_ENTRY.logDebug("mapBounds: %s", bounds)

        } catch (e: SQLException) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
        }
    }

    companion object {
        /**
         * Each thread gets its own options, because a decode writes outWidth into the options
         * object. fetchTile reads that value back on the same thread.
         */
        val defaultDecodeOptions = ThreadLocal.withInitial {
            BitmapFactory.Options().apply {
                inDither = true
                inPreferredConfig = Bitmap.Config.RGB_565
            }
        }
        val scaledDecodeOptions = ThreadLocal.withInitial {
            BitmapFactory.Options().apply {
                inSampleSize = 2
                inDither = true
                inPreferredConfig = Bitmap.Config.RGB_565
            }
        }
        @JvmField val decodeOptions = ThreadLocal.withInitial {
            BitmapFactory.Options().apply {
                inSampleSize = 4
                inDither = true
                inPreferredConfig = Bitmap.Config.RGB_565
            }
        }

        fun queryZoomRange(database: SQLiteDatabase): Pair<Int, Int> {
            val query = "SELECT  17 - maxzoom as minzoom, 17 - minzoom as maxzoom FROM info"
            database.rawQuery(query, null).use { cursor ->
                if (cursor.moveToFirst()) {
                    val minz = cursor.getInt(cursor.getColumnIndexOrThrow("minzoom"))
                    val maxz = cursor.getInt(cursor.getColumnIndexOrThrow("maxzoom"))
                    return minz to maxz
                }
            }
            // An empty info table yields 0 to 0, which allows zoom 0 only.
            return 0 to 0
        }

        // Builds a query and retrieves the min and max for x and y of the map tiles
        fun queryTileBounds(database: SQLiteDatabase, zoom: Int): Pair<Pair<Int, Int>, Pair<Int, Int>> {
            val zoomTms = 17 - zoom
            val query = "SELECT MIN(x) as minx, MIN(y) as miny, MAX(x) as maxx, MAX(y) as maxy FROM tiles WHERE z = ?"
            val minx: Int
            val miny: Int
            val maxx: Int
            val maxy: Int
            database.rawQuery(query, arrayOf(zoomTms.toString())).use { cursor ->
                if (cursor.moveToFirst()) {
                    minx = cursor.getInt(cursor.getColumnIndexOrThrow("minx"))
                    miny = cursor.getInt(cursor.getColumnIndexOrThrow("miny"))
                    maxx = cursor.getInt(cursor.getColumnIndexOrThrow("maxx"))
                    maxy = cursor.getInt(cursor.getColumnIndexOrThrow("maxy"))
                    return (minx to miny) to (maxx to maxy)
                }
            }
            // With no row, every bound is 0.
            return (0 to 0) to (0 to 0)
        }
    }
}
