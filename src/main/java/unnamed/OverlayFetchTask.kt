/*
 * Ground overlays for the given bounds and zoom are fetched on the IO dispatcher, then handed to a
 * lambda on the main dispatcher together with the same repository and bounds. The second step runs
 * only after the first returns a map. Any failure other than cancellation is logged and reported
 * instead of rethrown.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OverlayFetchTask(
    val overlayRepository: GroundOverlayManager,
    val bounds: LatLngBounds,
    val zoom: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    // Launched as a coroutine block (scope, continuation): runs the suspend invoke below.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { this@OverlayFetchTask.invoke() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend operator fun invoke() {
        try {
            val overlays = CoroutineBuilders.withContext(Dispatchers2.IO, CameraBoundsCoroutine(overlayRepository, bounds, zoom, null)) as Map<*, *>
            CoroutineBuilders.withContext(MainDispatchers.main, MapSuspendLambda(overlayRepository, bounds, overlays, null, 2))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error fetching ground overlays")
        }
    }
}
