/*
 * Runs one journal refresh for a single tab kind. Items load on the IO dispatcher and reach the
 * store as an action; for the second and third kinds, thumbnails are then generated and a
 * follow-up callback runs. Each hand-off to the store checks that the store's token for this kind
 * still equals this job's id, so a refresh that a newer one has replaced drops its results.
 */
package unnamed

import com.ralbemex.ralbemex.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalRefreshCoroutine(
    private val refreshType: Tab,
    private val journalStore: MapViewModel3,
    private val journalId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The branch is chosen by ordinal, so the order of Tab's constants decides which
            // loader selector and which action each kind gets.
            when (refreshType.ordinal) {
                0 -> {
                    val markerData = withContext(Dispatchers.IO) { MapItemsLoader(journalStore, null, 4).invokeSuspend(Unit) as List<Any?> }
                    if (isCurrent()) {
                        journalStore.handleAction(MarkersLoaded(markerData))
                    }
                }
                1 -> {
                    val trackData = withContext(Dispatchers.IO) { MapItemsLoader(journalStore, null, 5).invokeSuspend(Unit) as List<Any?> }
                    if (isCurrent()) {
                        journalStore.handleAction(TracksLoaded(trackData))
                        withContext(Dispatchers.IO) { ThumbnailGenerator(journalStore).generate() }
                        // Checked again because the store may have started a newer refresh of this
                        // kind while the thumbnails were being generated.
                        if (isCurrent()) {
                            journalStore.onTracksProcessed()
                        }
                    }
                }
                2 -> {
                    val data = withContext(Dispatchers.IO) { MapItemsLoader(journalStore, null, 3).invokeSuspend(Unit) as List<Any?> }
                    if (isCurrent()) {
                        journalStore.handleAction(DrawsLoaded(data))
                        withContext(Dispatchers.IO) { ThumbnailGenerator(journalStore).generate() }
                        if (isCurrent()) {
                            journalStore.onThumbnailsGenerated()
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled rather than being logged
            // and shown as an error; the finally block still runs.
            if (e is CancellationException) {
                throw e
            }
            Preconditions.error(e, "Cannot refresh Journal %s", refreshType)
            if (isCurrent()) {
                journalStore.postEvent(MessageEvent(R.string.err_general))
            }
        } finally {
            // Only the current job clears its kind from activeRefreshes, so a stale job that
            // finishes late cannot end the state of a newer refresh that is still running.
            if (isCurrent()) {
                journalStore.handleAction(RefreshFinished(refreshType))
                journalStore.activeRefreshes.remove(refreshType)
            }
        }
    }

    // True while this refresh is still the latest one started for its kind
    private fun isCurrent(): Boolean = journalStore.refreshTokens[refreshType] == journalId
}
