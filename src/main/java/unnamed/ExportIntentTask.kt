package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Prepares sharing a track in a format (off the main thread): the track file is written and a
 * chooser for ACTION_SEND with its FileProvider uri is returned; null when the track does not
 * exist or the file cannot be written.
 */
class ExportIntentTask(
    private val trackId: String,
    private val context: Context,
    private val format: ExportFormat,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Intent? {

    override suspend fun invoke(scope: CoroutineScope): Intent? {
        val track = DispatcherProvider.findTrack(trackId) ?: return null
        return try {
            val file = ExportFiles.writeTrackFile(context, track, format)
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND)
                .setType(ExportFormats.mimeType(format))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            track.getTitle()?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
            Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            null
        }
    }
}
