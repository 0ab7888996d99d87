package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The realm that the line lookup of a drawing reads (UriCoroutine kind 22 hands it to
 * AppTaskCoroutine kind 17, which takes the realm from its provider).
 */
val LineOverlayManager.lineLookupSource: CenteredLayoutMeasurePolicy
    get() = CenteredLayoutMeasurePolicy { DispatcherProvider.realm }

/**
 * Shows the looked-up lines of the drawing [id] (lists of LatLng, as AppTaskCoroutine kind 17
 * returns them): the camera moves to take in all their points.
 */
fun LineOverlayManager.showLookedUpLines(id: String, lines: List<*>) {
    val points = lines.flatMap { it as List<*> }.map { it as LatLng }
    if (points.isEmpty()) return
    val builder = LatLngBounds.builder()
    points.forEach { builder.include(it) }
    val bounds = builder.build()
    CallbackRegistry.EMPTY_ENTRY.logDebug("Showing %d points of drawing %s", points.size, id)
    resolver.moveCameraTo(bounds, bounds.center)
}
