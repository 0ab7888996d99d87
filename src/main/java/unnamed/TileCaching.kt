package unnamed

import android.content.Context
import com.ralbemex.ralbemex.store.OnlineMapInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * CommonUtils.cacheMapTiles for suspend callers: downloads the tiles of area for the zoom range
 * and gives the outcome of the run.
 */
suspend fun cacheMapTiles(
    context: Context,
    info: OnlineMapInfo,
    minZoom: Int,
    maxZoom: Int,
    area: GeoBounds?,
    callback: MapTaskCoroutine,
): DownloadResult = suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
    CommonUtils.cacheMapTiles(context, info, minZoom, maxZoom, area, callback, TileCachingBridge(caller))
} as DownloadResult

/** A Kotlin continuation seen as the project's Continuation3. */
private class TileCachingBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext get() = delegate.context
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
