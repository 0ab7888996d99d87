package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import com.ralbemex.ralbemex.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Imports a picked map into the maps folder for the local maps fragment: the copy progress dialog
 * shows while the document at uri is copied to mapFile, then the local maps are scanned again. A
 * failed or cancelled copy leaves no partial file behind; a failure is reported with err_general.
 */
class ImportMapTask(
    private val fragment: LocalMapsFragment,
    private val mapFile: File,
    private val uri: Uri,
    private val completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { import() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun import() {
        val context = fragment.requireContext().applicationContext
        fragment.showCopyProgressDialog()
        try {
            withContext(Dispatchers.IO) { copy(context) }
            CallbackRegistry.EMPTY_ENTRY.logDebug("importMapFileToMapsDirectory: copied ${mapFile.absolutePath}")
        } catch (e: CancellationException) {
            mapFile.delete()
            throw e
        } catch (e: Exception) {
            mapFile.delete()
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, e.localizedMessage)
            Toast.makeText(context, R.string.err_general, Toast.LENGTH_SHORT).show()
        } finally {
            fragment.dialog?.dismiss()
        }
        fragment.loadLocalMaps()
    }

    private suspend fun copy(context: android.content.Context) {
        val resolver = context.contentResolver
        // The size is only known when the provider reports it; without it the progress stays
        // indeterminate.
        var total = 0L
        resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                val column = it.getColumnIndex(OpenableColumns.SIZE)
                if (column != -1) total = it.getLong(column)
            }
        }
        mapFile.parentFile?.mkdirs()
        val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use { source ->
            FileOutputStream(mapFile).use { target ->
                val buffer = ByteArray(64 * 1024)
                var copied = 0L
                var shownPercent = -1
                while (true) {
                    coroutineContextActive()
                    val read = source.read(buffer)
                    if (read < 0) break
                    target.write(buffer, 0, read)
                    copied += read
                    if (total > 0) {
                        val percent = (copied * 100 / total).toInt().coerceAtMost(100)
                        if (percent != shownPercent) {
                            shownPercent = percent
                            showProgress(percent)
                        }
                    }
                }
            }
        }
    }

    /** Stops the copy between two buffers once the import job is cancelled. */
    private suspend fun coroutineContextActive() {
        kotlin.coroutines.coroutineContext.ensureActive()
    }

    private fun showProgress(percent: Int) {
        val indicator = fragment.progressIndicator ?: return
        indicator.post {
            indicator.isIndeterminate = false
            indicator.progress = percent
        }
    }
}
