package unnamed

import android.net.Uri
import android.widget.Toast
import com.ralbemex.ralbemex.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job MapRestoreCallback launches for the photos picked for marker [markerUuid]: uploadPhotos
 * on [dialog]. The completion given here is unused, each start passes its own.
 */
class PhotoUploadTask(
    private val dialog: MarkerEditDialog,
    private val markerUuid: String,
    private val uris: List<*>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = { dialog.uploadPhotos(markerUuid, uris as List<Uri>) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

private suspend fun MarkerEditDialog.uploadPhotos(folderName: String, uriList: List<Uri>) {
    setPhotoLoading(true)
    try {
        val add = Counter()
        val fail = Counter()
        val skip = Counter()
        // A marker holds at most 10 photos, so only the first remaining URIs are imported.
        val remaining = 10 -
                photoRepository.markerPhotos(folderName).size
        for (uri in uriList.take(remaining)) {
            // Cancellation is propagated; any other error counts as a failed import
            val result = try {
                Result.success(photoRepository.importContentUri(folderName, uri))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // An exception maps to null through getOrNull and counts as a failure.
            when (result.getOrNull()) {
                is PhotoAdded -> add.count++
                MarkerNotFound, PhotoLimitReached, null -> fail.count++
                PhotoAlreadyAttached -> skip.count++
            }
        }
        // URIs past the limit count as failures. For example, with 7 stored and 5 picked,
        // remaining is 3 and 2 fail.
        fail.count += (uriList.size - remaining).coerceAtLeast(0)
        // Without a binding, the photo section and toast are skipped.
        if (binding != null) {
            updatePhotoSection()
            if (add.count + fail.count + skip.count > 0) {
                val text = getString(
                    R.string.marker_photo_result,
                    add.count, fail.count, skip.count
                )
                Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
            }
        }
    } finally {
        setPhotoLoading(false)
    }
}
