package unnamed

import android.content.Context
import android.graphics.Color

import com.ralbemex.ralbemex.models.VMLocation

/**
 * Draws a drawing's lines (each the list of its route's locations) into the PNG thumbnail
 * Thumbnails_v3/<fileName>, in red as drawings are drawn (FilesWorker.exportDrawsToPng).
 */
object ThumbnailRenderer {

    suspend fun processWithContext(context: Context, trails: List<List<VMLocation>>, fileName: String) {
        val lines = trails.map { line -> line.map { PathImagePoint(it.latitude, it.longitude) } }
        processPathLists(context, lines, fileName, Color.RED)
    }
}
