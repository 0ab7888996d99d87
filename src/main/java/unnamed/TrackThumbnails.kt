package unnamed

import android.content.Context
import com.ralbemex.ralbemex.models.VMTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The journal's track state: [repository] keeps the track list thumbnails (UriCoroutine kind 23). */
class TrackViewModel(@JvmField val repository: TrackThumbnails)

/**
 * The list thumbnails of recorded tracks (Thumbnails_v3/<uuid>.png). A thumbnail is never redrawn
 * while its file exists, so updating one removes the stale file and the next thumbnail run
 * (FilesWorker) draws it again from the track as it is now.
 */
class TrackThumbnails(private val context: Context) {
    suspend fun updateThumbnail(uuid: String) {
        withContext(Dispatchers.IO) { TrackSync.update(context, uuid) }
    }
}

/** What a recorded track's thumbnail is kept under: its uuid, null for a track without one. */
object TrackMapper {
    @JvmStatic
    fun toEntity(track: VMTrack): String? = track.getUuid()
}
