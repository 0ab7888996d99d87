package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collector at the end of the overlay and session flows, picked by kind:
 * 2 shows the saved markers of a MapMarkerManager again from a marker change (once its layer has a
 * clusterer, i.e. the map is ready),
 * 4 redraws the saved lines of a LineOverlayManager from (lines, visibility),
 * 5 redraws the saved tracks of a TrackOverlayManager from (tracks, visibility),
 * 9 keeps the latest session data of a SessionReportController and replays a background move
 * that came before the first session.
 */
class LoadWork(@JvmField val owner: Any?, @JvmField val kind: Int) : SuspendTransform {

    override fun transform(value: Any?, continuation: Continuation3<*>?): Any? {
        val run: suspend () -> Unit = { emit(value) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val manager = owner as MapMarkerManager
                val clusterer = manager.markerLayer.clusterer ?: return
                val markers = if (value is MarkerSet) value.markers else (value as InitialMarkerChange).markers
                // A list the map shows already (the first results, once the layer is filled) stays.
                if (markers == clusterer.index.items) return
                clusterer.submit(markers as List<MarkerItem>, null)
                manager.markerLayer.onReady.invoke(clusterer.map)
            }
            4 -> {
                val pair = value as ValuePair
                (owner as LineOverlayManager).syncLines(pair.first as List<ListenerHolder2>, pair.second as SavedTrackVisibility)
            }
            5 -> {
                val pair = value as ValuePair
                (owner as TrackOverlayManager).syncTracks(pair.first as List<com.google.android.gms.maps.model.LatLng>, pair.second as SavedTrackVisibility)
            }
            9 -> {
                val controller = owner as SessionReportController
                controller.localSessionData = value as SessionData
                if (controller.sessionSkipped) {
                    controller.sessionSkipped = false
                    controller.onBackground()
                }
            }
            else -> error("LoadWork kind $kind has no collector")
        }
    }
}
