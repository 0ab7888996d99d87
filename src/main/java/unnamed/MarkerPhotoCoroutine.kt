/*
 * Gathers suspend helpers for marker photos, map thumbnails, lifecycle forwarding and remote
 * sends, plus an invokable block that runs uploadMarkerPhoto. The secondary constructor fills the
 * nullable fields that invoke reads with !!, so invoking an instance built with the empty
 * constructor throws NullPointerException. invoke wraps the upload in a suspend lambda and starts
 * it directly on the caller's continuation, returning either its result or the suspension marker.
 * Database writes go through DispatcherProvider.realm, and file work uses the app's files and
 * cache directories.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.net.Uri

import com.ralbemex.ralbemex.R

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MarkerPhotoCoroutine() : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var uuid: String? = null
    private var title: String? = null
    private var snippet: String? = null
    private var owner: MarkerEditDialog? = null
    private var dialog: Dialog? = null
    private var kind: Byte = 0

    /**
     * Kind 3: the marker edit dialog's save, in the block form Java launchers take; runs
     * uploadMarkerPhoto with the entered title and description and the dialog to close.
     */
    constructor(uuid: String, title: String, snippet: String, owner: MarkerEditDialog, dialog: Dialog, completion: Continuation<Any?>?, kind: Byte) : this() {
        this.uuid = uuid
        this.title = title
        this.snippet = snippet
        this.owner = owner
        this.dialog = dialog
        this.kind = kind
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { owner!!.uploadMarkerPhoto(uuid!!, title!!, snippet!!, dialog!!) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun ValueDelegate.relayEvents(
        source: androidx.lifecycle.Lifecycle,
        selector: LifecycleState,
        handler: kotlin.coroutines.CoroutineContext,
        target: SuspendingAction
    ) {
        LifecycleTasks.repeatOnLifecycle(source, selector, ForwardEventBlock(handler, target, this, null, 5))
    }

    suspend fun CoroutineScope.processThumbnails(
        viewModel: MapViewModel
    ) {
        // Thumbnails are stored as <uuid>.png under this folder, and mkdirs creates it on first
        // use.
        val thumbsDir = File(viewModel.app.filesDir, "Thumbnails_v3")
        thumbsDir.mkdirs()
        for (draw in DispatcherProvider.getDraws()) {
            // Stops quietly once the scope is cancelled
            if (!isActive) break
            // Draws without a uuid are skipped, and so are draws that already have a file, so only
            // missing thumbnails are rendered.
            val uuid = draw.getUuid() ?: continue
            val file = File(thumbsDir, "$uuid.png")
            if (file.exists()) {
                continue
            }

            // Null line lists and null routes are dropped. A draw left with no routes writes no
            // file, so it is checked again on the next call.
            val trails = draw.getLines()
                ?.mapNotNull { line -> line.getRoute()?.toList() }
                .orEmpty()
            if (trails.isNotEmpty()) {
                ThumbnailRenderer.processWithContext(viewModel.app, trails, file.name)
            }
        }
    }

    suspend fun CoroutineScope.mapConcurrently(
        items: List<Any?>,
        transform: suspend (Any?) -> Any?
    ): List<Any?> {
        // Every transform is started in the scope before any is awaited, and the results keep the
        // input order.
        val deferred = items.map { item -> async { transform(item) } }
        return deferred.map { it.await() }
    }

    suspend fun MarkerEditDialog.uploadMarkerPhoto(
        uuid: String,
        sourceFileName: String,
        storedFileName: String,
        dialog: Dialog
    ) {
        // The marker type (its icon name) is read before switching to the IO dispatcher.
        val type = MarkerTypeMap.names[iconIndex]
        // The title and description are passed in as sourceFileName and storedFileName, and the
        // database update runs on the IO dispatcher.
        val uploaded = withContext(Dispatchers.IO) {
            updatePhotoNames(uuid, sourceFileName, storedFileName, type)
        }
        // On success, the listener (if set) receives the new title and snippet and the dialog
        // closes. On failure, the dialog stays open and a toast is shown.
        if (uploaded) {
            listener?.let { callback ->
                callback.setTitle(sourceFileName)
                callback.setSnippet(storedFileName)
            }
            dialog.dismiss()
        } else {
            showToast(R.string.err_general)
        }
    }

    suspend fun attachProcessedPhoto(
        holder: PhotoStoreHolder,
        photo: StoredMarkerPhoto,
        parentId: String,
        label: String,
        record: RealmInstantType
    ): Any? {
        // Throws IllegalArgumentException before any write if the processed file does not exist at
        // its resolved path.
        require(holder.store.resolveSafePath(photo.relativePath).isFile) { "Processed photo file is missing" }
        return DispatcherProvider.realm.write(SwitchableFunction(parentId, photo, label, record, 1) as (PresenterImpl) -> Any?)
    }

    suspend fun MarkerPhotoStore.importMarkerPhoto(
        context: Context,
        uri: Uri,
        prefix: String
    ): StoredMarkerPhoto? {
        val inputDir = File(cacheDir, "marker_photo_input").apply { mkdirs() }
        // The URI's bytes are copied into a uniquely named temp file first. The finally block
        // deletes that file even if opening, copying or savePhoto throws, and a null stream raises
        // IOException.
        val temp = File.createTempFile("marker-photo-input-", ".bin", inputDir)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            } ?: throw IOException("Cannot open marker photo URI")
            savePhoto(temp, prefix)
        } finally {
            temp.delete()
        }
    }

    /**
     * Passes the four strings unchanged to the service's send call and returns its result.
     */
    suspend fun sendRemote(
        repository: RemoteRepository,
        first: String,
        second: String,
        third: String,
        fourth: String
    ): Any? = repository.service.send(first, second, third, fourth)

}
