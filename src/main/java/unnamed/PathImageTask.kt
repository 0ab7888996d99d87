/*
 * Renders lists of latitude/longitude segments into a 100x100 ARGB bitmap drawn in one color.
 * generateImage finds a bounding box over every finite point, corrects longitude by the cosine of
 * the mean latitude, fits the larger span into the padded square and centres the smaller one. It
 * then strokes each segment as its own Path and passes the bitmap, context and name to
 * ActionCoroutine. generatePath and processPathLists screen out empty input, then suspend on
 * ContextProcessor.processWithContext. Cancellation is rethrown and other exceptions are only
 * logged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.ralbemex.ralbemex.models.VMLocation

suspend fun generateImage(
    context: Context,
    points: List<List<PathImagePoint>>,
    name: String,
    color: Int
) {
    try {
        if (points.isEmpty()) return
        // Empty segments are dropped first, so the bounding box and drawing loop only see segments
        // with at least one point.
        val validSegments = points.filter { it.isNotEmpty() }
        if (validSegments.isEmpty()) return
        
        val allPoints = CollectionSizer.flatten(validSegments)
        var minLat = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLon = -Double.MAX_VALUE
        
        for (p in allPoints) {
            val lat = p.latitude
            val lon = p.longitude
            // Only infinities are skipped here; NaN fails every comparison below, so it never
            // moves a bound either.
            if (Math.abs(lat) > Double.MAX_VALUE || Math.abs(lon) > Double.MAX_VALUE) continue
            if (lat < minLat) minLat = lat
            if (lat > maxLat) maxLat = lat
            if (lon < minLon) minLon = lon
            if (lon > maxLon) maxLon = lon
        }
        
        // Bounds stay at their start values only when no point was finite, in which case nothing
        // can be scaled.
        if (minLat == Double.MAX_VALUE || maxLat == -Double.MAX_VALUE || minLon == Double.MAX_VALUE || maxLon == -Double.MAX_VALUE) {
            CallbackRegistry.EMPTY_ENTRY.logWarn("generateImage: Invalid bounds for $name. Points: ${allPoints.size}")
            return
        }
        
        val latDiffRaw = maxLat - minLat
        // A floor of 0.0001 avoids dividing by zero when every point shares one latitude, as with
        // a single point or an east-west line.
        val latDiff = if (latDiffRaw < 0.0001) 0.0001 else latDiffRaw
        val lonDiffRaw = maxLon - minLon
        val lonDiff = if (lonDiffRaw < 0.0001) 0.0001 else lonDiffRaw
        
        val avgLat = (minLat + maxLat) / 2.0
        val latRad = Math.toRadians(Math.abs(avgLat))
        var cosLat = Math.cos(latRad)
        // Near the poles cos approaches zero; the 0.01 floor keeps the scaled longitude span from
        // vanishing.
        if (cosLat < 0.01) cosLat = 0.01
        
        // Longitude is scaled by cos(latitude) so the shape keeps its proportions
        val lonDiffScaled = lonDiff * cosLat
        val maxDiff = Math.max(latDiff, lonDiffScaled)
        
        val size = 100
        val padding = 3.0
        val drawableSize = (size - 2 * padding)
        
        val latRatio = latDiff / maxDiff
        // For example, latDiff 0.02 and lonDiffScaled 0.01 give maxDiff 0.02 and drawableSize 94,
        // so latPadding is 0, lonPadding is 23.5 and x runs from 26.5 to 73.5, centred.
        val latPadding = (1.0 - latRatio) * drawableSize / 2.0
        
        val lonRatio = lonDiffScaled / maxDiff
        val lonPadding = (1.0 - lonRatio) * drawableSize / 2.0
        
        val scaleLat = drawableSize / maxDiff
        // Folding cosLat into the longitude scale puts both axes on the same pixels-per-degree
        // basis as maxDiff.
        val scaleLon = drawableSize * cosLat / maxDiff
        val effectivePadLon = padding + lonPadding
        // Canvas y grows downward, so minLat maps to bottomY and higher latitudes are subtracted
        // from it.
        val bottomY = -latPadding + size - padding
        
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(ContextProcessor.lazyFactory.value as Paint).apply { this.color = color }
        
        for (segmentPoints in validSegments) {
            val path = Path()
            val drawSegments = ArrayList<PathImagePoint>()
            
            for (p in segmentPoints) {
                if (Math.abs(p.latitude) <= Double.MAX_VALUE && Math.abs(p.longitude) <= Double.MAX_VALUE) {
                    drawSegments.add(p)
                }
            }
            
            // A path needs at least two finite points to draw a line.
            if (drawSegments.size < 2) continue
            
            val start = drawSegments[0]
            val startX = (((start.longitude - minLon) * scaleLon + effectivePadLon).toFloat())
            val startY = ((bottomY - (start.latitude - minLat) * scaleLat).toFloat())
            
            // A start that overflows Float drops the whole segment, while a bad later point drops
            // only that point.
            if (!(Math.abs(startX) <= Float.MAX_VALUE && Math.abs(startY) <= Float.MAX_VALUE)) continue
            path.moveTo(startX, startY)
            
            for (i in 1 until drawSegments.size) {
                val p = drawSegments[i]
                val x = (((p.longitude - minLon) * scaleLon + effectivePadLon).toFloat())
                val y = ((bottomY - (p.latitude - minLat) * scaleLat).toFloat())
                if (!(Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE)) continue
                path.lineTo(x, y)
            }
            
            canvas.drawPath(path, paint)
        }
        
        CoroutineBuilders.runWithContext(DispatcherHolder3.dispatcher, ActionCoroutine(context, name, bitmap, null, 22))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels instead of being logged as a
        // failure.
        throw e
    } catch (e: Exception) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unhandled exception in generateImage for $name")
    }
}

suspend fun generatePath(context: Context, locations: List<VMLocation>?, name: String, color: Int) {
    try {
        if (!locations.isNullOrEmpty()) {
            val points = locations.map {
                PathImagePoint(it.latitude, it.longitude)
            }
            
            val segments = BoundsUtils.listOf(points)
            // The continuation c lets processWithContext either return a result directly or return
            // the suspended marker and resume c later.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c -> ContextProcessor.processWithContext(context, segments, name, color, c) }
        } else {
            // A null list is treated the same as an empty one.
            CallbackRegistry.EMPTY_ENTRY.logInfo("generatePath: Empty location list")
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in generatePath")
    }
}

suspend fun processPathLists(context: Context, lists: List<List<PathImagePoint>>, name: String, color: Int) {
    if (lists.isEmpty()) return
    // Input that is empty, or holds only empty lists, returns without calling processWithContext.
    if (lists.all { it.isEmpty() }) return
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> ContextProcessor.processWithContext(context, lists, name, color, c) }
}
