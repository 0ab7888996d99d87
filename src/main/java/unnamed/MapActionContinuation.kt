/*
 * Suspending helpers for map and account actions: restoring a backup and emitting an event for the
 * result, fitting the camera to a stored drawing or track, and fetching place info with one cookie
 * retry. Points load on Dispatchers.IO. Failures other than cancellation are logged and reported,
 * not thrown.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds.Builder as LatLngBoundsBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun setBackupOperation(viewModel: AuthViewModel, backupService: BackupService) {
    // setOperation is handed to the restore as a callback, and the result type picks the event to
    // emit.
    val response = backupService.restoreBackup(viewModel::setOperation)
    when (response) {
        NothingRestored -> viewModel.events.emit(AuthEvent.Empty)
        is RestoredState -> viewModel.events.emit(AuthEvent.Restored(response.summary))
    }
}

suspend fun showDrawing(viewModel: LineOverlayManager, drawingName: String) {
    val locationUpdater = viewModel.resolver
    try {
        if (!MapProvider.isAvailable(drawingName, true)) return
        val drawing = withContext(Dispatchers.IO) { viewModel.drawingStore.getPoints(drawingName) }
            .filterNotNull()
        // Returns early on an empty list, because LatLngBounds.Builder.build fails when no point
        // was included.
        if (drawing.isEmpty()) return
        val boundsBuilder = LatLngBoundsBuilder()
        drawing.forEach { boundsBuilder.include(it) }
        val bounds = boundsBuilder.build()

        // With a session, the camera fits the bounds. Without one, a focus request at zoom 13 on
        // the bounds center is scheduled instead.
        if (viewModel.session != null) {
            locationUpdater.moveCameraTo(bounds, bounds.center)
        } else {
            val request = CameraFocusRequest(
                bounds.center,
                13f,
                true,
                CameraMoveReason.TRACK
            )
            locationUpdater.scheduleUpdate(request) { }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Cannot show drawing %s", drawingName)
    }
}

suspend fun showTrack(viewModel: TrackOverlayManager, trackName: String) {
    val locationUpdater = viewModel.resources
    val reason = CameraMoveReason.TRACK
    try {
        if (!MapProvider.isAvailable(trackName, true)) return
        val track = withContext(Dispatchers.IO) { viewModel.trackStore.getPoints(trackName) }
        if (track.isEmpty()) return

        // A single point has no extent, so focus on it directly
        if (track.size == 1) {
            // A lone point uses zoom 14, one step closer than the zoom 13 used for a multi-point
            // track.
            val request = CameraFocusRequest(
                track.first(),
                14f,
                true,
                reason
            )
            locationUpdater.scheduleUpdate(request) { }
            return
        }

        val boundsBuilder = LatLngBoundsBuilder()
        track.forEach { boundsBuilder.include(it) }
        val bounds = boundsBuilder.build()

        if (viewModel.map != null) {
            // Unlike showDrawing, the second argument is the track's first point, not the bounds
            // center.
            locationUpdater.moveCameraTo(bounds, track.first())
        } else {
            val request = CameraFocusRequest(
                bounds.center,
                13f,
                true,
                reason
            )
            locationUpdater.scheduleUpdate(request) { }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Cannot show track %s", trackName)
    }
}

suspend fun fetchWikiCookie(importer: WikiKmlImporter, wikiId: String): String {
    // A missing body becomes an empty string.
    val answer = importer.wikiApi.getPlaceInfo(wikiId).body()?.string() ?: ""
    // If healCookie finds no cookie, the first answer is returned as it is. Otherwise the cookie
    // is stored in settings and the same request runs once more.
    val cookie = WikiKmlImporter.healCookie(answer) ?: return answer
    importer.settings.value = cookie
    return importer.wikiApi.getPlaceInfo(wikiId).body()?.string() ?: ""
}
