/*
 * Runs tile caching for a map cache screen as a suspend call. On every exit path it dismisses the
 * progress dialog and marks the fragment as finished with no current task before it reports the
 * outcome.
 */
package unnamed

import com.ralbemex.ralbemex.mapcache.MapCacheFragment
import com.ralbemex.ralbemex.store.OnlineMapInfo
import java.util.concurrent.CancellationException

suspend fun cacheMapTilesTask(mapCacheFragment: MapCacheFragment, mapInfo: OnlineMapInfo, starttileX: Int, starttileY: Int, curParams: GeoBounds?, bss: LayoutStateHolder, isInterruptionHandled: BooleanHolder2, progressDialog: AlertDialogImpl) {
    try {
        val ctx = mapCacheFragment.requireContext()
        val res = cacheMapTiles(ctx, mapInfo, starttileX, starttileY, curParams, MapTaskCoroutine(bss, mapCacheFragment, mapInfo, 7))
        progressDialog.dismiss()
        mapCacheFragment.setCurrentTask(null)
        mapCacheFragment.setFinished(true)
        mapCacheFragment.showError(res.errorMessage)

    } catch (e: CancellationException) {
        progressDialog.dismiss()
        mapCacheFragment.setCurrentTask(null)
        mapCacheFragment.setFinished(true)
        // Cancellation is rethrown so the caller's coroutine still ends. Queued tasks are
        // cancelled only when the interruption was handled and the fragment is still attached.
        if (isInterruptionHandled.value && mapCacheFragment.isAdded) {
            mapCacheFragment.viewModel.taskManager.cancelAll()
        }
        throw e
    } catch (e: Exception) {
        progressDialog.dismiss()
        mapCacheFragment.setCurrentTask(null)
        mapCacheFragment.setFinished(true)
        mapCacheFragment.showError(e.toString())
    }
}
