package unnamed

import android.graphics.Paint
import android.graphics.Rect

// Each thread stitching composite tiles gets its own paint and target rectangle, as with the
// decode options of MbTilesCache.
private val compositeTilePaint: ThreadLocal<Paint> = ThreadLocal.withInitial { Paint(Paint.FILTER_BITMAP_FLAG) }
private val compositeTileRect: ThreadLocal<Rect> = ThreadLocal.withInitial { Rect() }

/** Paint used to draw a child tile scaled into its quadrant of a composite tile. */
val MbTilesCache.Companion.tilePaint: ThreadLocal<Paint>
    get() = compositeTilePaint

/** Reusable destination rectangle of a child tile inside a composite tile. */
val MbTilesCache.Companion.tileRect: ThreadLocal<Rect>
    get() = compositeTileRect

/**
 * Loads the bitmap of one child of a composite tile. A child already found in memory or on disk
 * keeps its bitmap; one deeper than [zoom] is not looked up; any other is resolved through the
 * cache (memory, disk, then the map file).
 */
internal suspend fun loadSubTile(zoom: Int, renderer: MbTilesCache, subTile: TileRequest) {
    if (subTile.bitmap != null) return
    if (subTile.zoom > zoom) return
    subTile.bitmap = renderer.resolveTile(subTile.x, subTile.y, subTile.zoom.toInt(), false)
}
