/*
 * Walks every tile of every zoom range in a TileCacheRequest and prefetches each one. It reports
 * progress after each tile and returns the totals in a DownloadResult. A partial wake lock is held
 * for the walk and released in finally, whether the walk ends normally or by an exception.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.store.OnlineMapInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The tile caching run that CommonUtils.cacheMapTiles starts on the background dispatcher: as a
 * block of withContext it runs [run] in the scope it is given. completion is the merged lambda's
 * continuation slot; the block keeps nothing of it.
 */
class TileCacheTask(
    private val context: Context,
    private val cacheStore: TileCacheRequest,
    private val mapInfo: OnlineMapInfo,
    private val cacheKey: String,
    private val callback: MapTaskCoroutine,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> DownloadResult {

    /**
     * Wraps the scope's context in a HasSupertype, so run can check it before each tile.
     */
    override suspend fun invoke(scope: CoroutineScope): DownloadResult =
        run(object : HasSupertype {
            override fun getSupertype(): CoroutineContext = scope.coroutineContext
        })

    suspend fun run(scope: HasSupertype): DownloadResult {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        val wakeLock: PowerManager.WakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            CommonUtils::class.java.name
        )
        // The timeout is 20 * 60 * 1000 = 1,200,000 ms, so the lock lapses after twenty minutes
        // even if release is never reached.
        wakeLock.acquire(20 * 60 * 1000L)

        val startTime = System.nanoTime()
        var processedCount = 0L
        var downloadedCount = 0L
        var failedCount = 0L

        try {
            for ((z, range) in cacheStore.tilesByZoom) {
                for (x in range.minX..range.maxX) {
                    for (y in range.minY..range.maxY) {
                        // Called before every prefetch with the scope's context, so the walk can
                        // stop between tiles.
                        CoroutineLauncher.ensureActive(scope.supertype)

                        val success = CommonUtils.prefetchTile(
                            context, mapInfo, z, x, y, cacheKey
                        )
                        if (success) downloadedCount++ else failedCount++
                        processedCount++

                        var elapsed = System.nanoTime() - startTime
                        // Clamped to at least 1 ns, so the rate below never divides by zero.
                        if (elapsed < 1) {
                            elapsed = 1
                        }
                        val dt = elapsed / 1_000_000_000.0

                        // Example: with 4,294,967,294 tiles in total and 1,000 processed, the else
                        // branch gives 1,000 × 2,147,483,647 / 4,294,967,294 = 500, which keeps
                        // progress proportional.
                        val totalTilesLong = cacheStore.tileCount
                        // Scale progress into the Int range when the total does not fit
                        val scaledProgress = if (totalTilesLong <= Int.MAX_VALUE.toLong()) {
                            processedCount.toInt()
                        } else {
                            (processedCount * Int.MAX_VALUE.toDouble() / totalTilesLong).coerceAtMost(Int.MAX_VALUE.toDouble()).toInt()
                        }

                        // The last value is tiles per second: 50 tiles after 2.5 s gives 20.0.
                        callback.invoke(TileDownloadProgress(
                            scaledProgress,
                            processedCount,
                            totalTilesLong,
                            downloadedCount,
                            failedCount,
                            z,
                            processedCount / dt
                        ))
                    }
                }
            }
            CallbackRegistry.EMPTY_ENTRY.logInfo(
                "Cache tiles finished. processed=%s, downloaded=%s, failed=%s",
                processedCount, downloadedCount, failedCount)

            // Only a run where nothing downloaded and at least one tile failed gets an error
            // message; an empty request yields null.
            val errMsg = if ((downloadedCount == 0L) && (failedCount > 0L)) {
                context.getString(R.string.cache_map_filed_err)
            } else null

            return DownloadResult(processedCount, downloadedCount, failedCount, errMsg)
        }
        finally {
            // Release WakeLock even if exception occurs
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }
}
