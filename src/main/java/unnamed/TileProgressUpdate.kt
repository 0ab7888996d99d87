package unnamed

import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralbemex.ralbemex.mapcache.MapCacheFragment
import com.ralbemex.ralbemex.store.OnlineMapInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one tile-caching progress report in the caching dialog (run on the main thread): the bar
 * takes the scaled count against the scaled total, the message the processed and total tile
 * counts, downloaded and failed ones and the zoom level. Nothing is shown once the fragment is
 * no longer attached.
 */
class TileProgressUpdate(
    private val dialog: Any?,
    private val progress: Any?,
    private val fragment: MapCacheFragment,
    private val mapInfo: OnlineMapInfo,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val report = progress as? TileDownloadProgress ?: return
        if (!fragment.isAdded) return
        // The caching dialog's views: root, message, progress bar, title (inflateProgressDialog).
        val views = dialog as LayoutStateHolder
        val message = views.secondValue as TextView
        val bar = views.thirdValue as LinearProgressIndicator
        val max = if (report.total <= Int.MAX_VALUE.toLong()) report.total.toInt() else Int.MAX_VALUE
        bar.max = maxOf(max, 1)
        bar.progress = report.progressValue
        message.text = "${report.processed} / ${report.total} (+${report.downloaded}, !${report.failed}) z${report.zoom}"
    }
}
