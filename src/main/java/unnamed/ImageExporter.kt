package unnamed

import android.content.Context

/**
 * Draws a track into a PNG file through generateImage. The points are either one list of
 * [PathImagePoint]s or a list of such lists, one per segment.
 */
class ImageExporter(val context: Context) {
    suspend operator fun invoke(points: List<*>, fileName: String, color: Int) {
        val segments: List<List<PathImagePoint>> =
            if (points.all { it is List<*> }) {
                points.map { segment -> (segment as List<*>).map { it as PathImagePoint } }
            } else {
                listOf(points.map { it as PathImagePoint })
            }
        generateImage(context, segments, fileName, color)
    }
}
