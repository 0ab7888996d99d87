/*
 * Builds PNG route thumbnails for stored tracks whose image is missing or out of date, and wraps
 * an asynchronous track request. generate walks every track and skips those without a UUID or
 * route points. For the active track only, it compares the route's first timestamp with the file's
 * modification time. TrackRequest.load starts one async block and waits for its result.
 */
package unnamed

import com.ralbemex.ralbemex.models.VMLocation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.io.File

class ThumbnailGenerator(private val manager: MapViewModel3) {

    suspend fun generate() = coroutineScope {
        val context = manager.appContext
        val tracksDir = File(context.filesDir, "Thumbnails_v3").apply { mkdirs() }
        val activeTrackUuid = ActiveTrackStore.getActiveTrackUuid(context)

        DispatcherProvider.getTracks().forEach { track ->
            if (!isActive) return@coroutineScope
            val uuid = track.getUuid() ?: return@forEach
            val file = File(tracksDir, "$uuid.png")
            // Only the active track gets a timestamp check. Any other track with an existing file
            // is skipped.
            val lastLocationTimestamp = if (uuid == activeTrackUuid) {
                track.getRoute()?.firstOrNull()?.timestampMillis
            } else { null }
            // For example, a timestamp of 5000 against a file modified at 4000 regenerates the
            // image, while 4000 against 5000 skips it.
            if (file.exists() && (lastLocationTimestamp == null || lastLocationTimestamp <= file.lastModified())) {
                // Thumbnail exists and is not older than the latest location
                return@forEach
            }
            val points: Collection<VMLocation> = track.getRoute()?.toList() ?: emptyList()
            if (points.isEmpty()) { return@forEach }
            generatePath(manager.appContext, points.toList(), file.name, ColorItem.findEntryByName(track.getTrackColor()).colorValue)
        }
    }
}

class TrackRequest(
    private val mapViewModel: MapViewModel3,
    private val selectedName: String,
    private val owner: String,
    private val target: String,
    private val tracks: String
) {

    suspend fun load() = coroutineScope {
        async(block = TrackRequestBlock(mapViewModel, selectedName, owner, target, tracks, null, 6)).await()
    }
}
