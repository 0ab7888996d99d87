package unnamed

import android.content.Context
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMTrack
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Files written for sharing a marker, track or layer: they go to the cache directory's export
 * folder (shared through the app's FileProvider), named after the object kind and id.
 */
object ExportFiles {
    /** Writes the KML text as "<kind>_<id>.kml" and returns the file. */
    @JvmStatic
    fun writeExportFile(context: Context, kind: String, id: String, kml: String): File {
        val file = File(exportDir(context), "${kind}_${safeName(id)}.kml")
        file.writeText(kml, Charsets.UTF_8)
        return file
    }

    /** Writes the track as KML, or as a KMZ archive holding that KML as doc.kml. */
    @JvmStatic
    fun writeTrackFile(context: Context, track: VMTrack, format: ExportFormat): File {
        val id = track.getUuid() ?: "track"
        val kml = KmlCodec.writeTracks(listOf(track))
        return when (format) {
            ExportFormat.KML -> writeExportFile(context, "track", id, kml)
            ExportFormat.KMZ -> {
                val file = File(exportDir(context), "track_${safeName(id)}.kmz")
                ZipOutputStream(file.outputStream()).use { zip ->
                    zip.putNextEntry(ZipEntry("doc.kml"))
                    zip.write(kml.toByteArray(Charsets.UTF_8))
                    zip.closeEntry()
                }
                file
            }
        }
    }

    /** Writes the drawing (a layer) as KML, or as a KMZ archive holding that KML as doc.kml. */
    @JvmStatic
    fun writeDrawFile(context: Context, draw: VMDraw, format: ExportFormat): File {
        val id = draw.getUuid() ?: "layer"
        val kml = KmlCodec.writeDraws(listOf(draw))
        return when (format) {
            ExportFormat.KML -> writeExportFile(context, "layer", id, kml)
            ExportFormat.KMZ -> {
                val file = File(exportDir(context), "layer_${safeName(id)}.kmz")
                ZipOutputStream(file.outputStream()).use { zip ->
                    zip.putNextEntry(ZipEntry("doc.kml"))
                    zip.write(kml.toByteArray(Charsets.UTF_8))
                    zip.closeEntry()
                }
                file
            }
        }
    }

    private fun exportDir(context: Context): File {
        val dir = File(context.cacheDir, "export")
        if (!dir.exists() && !dir.mkdirs()) {
            throw java.io.IOException("Unable to create ${dir.absolutePath}")
        }
        return dir
    }

    private fun safeName(id: String): String = id.replace(Regex("[^A-Za-z0-9._-]"), "_")
}
