package com.ralbemex.ralbemex.workers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMLocation
import com.ralbemex.ralbemex.models.VMTrack
import kotlinx.coroutines.coroutineScope
import unnamed.CallbackRegistry
import unnamed.ColorItem
import unnamed.WorkerSuspendLambda2
import java.io.File
import java.io.FileOutputStream

/**
 * Start-up work: renders PNG thumbnails of the tracks and drawings that have none yet into
 * filesDir/Thumbnails_v3 (named by uuid, as the lists read them) and caches the map files. The
 * steps are in WorkerSuspendLambda2, kind 0.
 */
class FilesWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** The application context the thumbnails and map files are kept in. */
    val appContext: Context = context.applicationContext

    override suspend fun doWork(): Result = processFiles()

    suspend fun processFiles(): Result = coroutineScope {
        WorkerSuspendLambda2(this@FilesWorker, 0).invoke(this) as Result
    }

    /** Draws each track's route in the track's colour. */
    fun exportTracksToPng(tracks: Collection<*>) {
        for (item in tracks) {
            val track = item as VMTrack
            val uuid = track.getUuid() ?: continue
            val file = thumbnailFile(uuid)
            if (file.exists()) continue
            val route = routeOf(track)
            // Tracks with no points get no file, so they are tried again on the next run.
            if (route.isEmpty()) continue
            renderPng(listOf(route), file, ColorItem.findEntryByName(track.getTrackColor()).colorValue)
        }
    }

    /** Draws all lines of each drawing in red. */
    fun exportDrawsToPng(draws: Collection<*>) {
        for (item in draws) {
            val draw = item as VMDraw
            val uuid = draw.getUuid() ?: continue
            val file = thumbnailFile(uuid)
            if (file.exists()) continue
            val lines = draw.getLines().map { routeOf(it) }.filter { it.isNotEmpty() }
            if (lines.isEmpty()) continue
            renderPng(lines, file, Color.RED)
        }
    }

    private fun thumbnailFile(uuid: String): File =
        File(File(appContext.filesDir, "Thumbnails_v3").apply { mkdirs() }, "$uuid.png")

    private fun routeOf(track: VMTrack): List<VMLocation> =
        (track.getRoute() as Iterable<*>?)?.map { it as VMLocation } ?: emptyList()

    /**
     * Fits the lines into a square bitmap with a margin, keeping their shape: longitudes are
     * scaled by the cosine of the middle latitude, and north is up.
     */
    private fun renderPng(lines: List<List<VMLocation>>, file: File, color: Int) {
        val points = lines.flatten()
        val minLat = points.minOf { it.latitude }
        val maxLat = points.maxOf { it.latitude }
        val minLng = points.minOf { it.longitude }
        val maxLng = points.maxOf { it.longitude }
        val lngScale = Math.cos(Math.toRadians((minLat + maxLat) / 2.0))
        val width = (maxLng - minLng) * lngScale
        val height = maxLat - minLat
        val drawable = (THUMBNAIL_SIZE - 2 * MARGIN).toDouble()
        // A single point or a straight north-south or east-west line still gets a finite scale.
        val span = maxOf(width, height, 1e-9)
        val scale = drawable / span
        val offsetX = MARGIN + (drawable - width * scale) / 2.0
        val offsetY = MARGIN + (drawable - height * scale) / 2.0

        val bitmap = Bitmap.createBitmap(THUMBNAIL_SIZE, THUMBNAIL_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = 6f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        for (line in lines) {
            val path = Path()
            line.forEachIndexed { index, location ->
                val x = (offsetX + (location.longitude - minLng) * lngScale * scale).toFloat()
                val y = (offsetY + (maxLat - location.latitude) * scale).toFloat()
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            // A one-point line shows as a dot; the round cap gives the zero-length segment its size.
            if (line.size == 1) path.rLineTo(0f, 0f)
            canvas.drawPath(path, paint)
        }
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            // A failed write leaves no file, so the thumbnail is tried again on the next run.
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error writing thumbnail")
            file.delete()
        } finally {
            bitmap.recycle()
        }
    }

    private companion object {
        const val THUMBNAIL_SIZE = 256
        const val MARGIN = 16
    }
}
