package unnamed

import com.google.android.gms.maps.model.LatLngBounds

import java.util.concurrent.CancellationException

class OverlayFetchTask(
    val overlayRepository: GroundOverlayManager,
    val bounds: LatLngBounds,
    val zoom: Int,
) {
    suspend operator fun invoke() {
        try {
            // Overlays are fetched on the IO dispatcher, then applied on the main dispatcher for
            // the same bounds.
            val overlays = CoroutineBuilders.withContext(Dispatchers2.IO, CameraBoundsCoroutine(overlayRepository, bounds, zoom, null)) as Map<*, *>
            CoroutineBuilders.withContext(MainDispatchers.main, MapSuspendLambda(overlayRepository, bounds, overlays, null, 2))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error fetching ground overlays")
        }
    }
}
