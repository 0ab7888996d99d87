package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Reads the points of one saved overlay by its uuid, on the caller's thread (callers move to IO
 * first): kind 0 the lines of a drawing, all lines in order (AppTaskCoroutine kind 17), kind 1 the
 * route of a track (MapLoadingCoroutine kind 13, as TrackOverlayManager loads it to draw).
 */
class OverlayPointStore(private val source: Any, private val kind: Int) {

    fun getPoints(uuid: String): List<LatLng?> = when (kind) {
        0 -> (AppTaskCoroutine(source, uuid, null, 17.toByte()).invokeSuspend(Unit) as List<*>)
            .flatMap { line -> (line as List<*>).map { it as LatLng? } }
        else -> (MapLoadingCoroutine(source, uuid, null, 13.toByte()).invokeSuspend(Unit) as List<*>)
            .map { it as LatLng? }
    }
}

/** The saved drawings whose lines this manager shows. */
val LineOverlayManager.drawingStore: OverlayPointStore
    get() = OverlayPointStore(lineLookupSource, 0)

/** The saved tracks this manager draws. */
val TrackOverlayManager.trackStore: OverlayPointStore
    get() = OverlayPointStore(trackSource, 1)
