package unnamed

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Body of LocationHelper.fetchLocation, run in a child scope: starts location updates into the
 * callback, and once they are running waits maxAgeMs (LaunchInScope -> LocationFixCoroutine), then
 * resumes with the best collected fix. A failed request gives an ERROR result with its message.
 */
class CollectFixesBlock(
    private val client: LocationApiClient,
    private val request: LocationRequest,
    private val callback: CompletionArgs,
    private val maxAgeMs: Long,
    private val candidates: MutableList<Location>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
        val continuation = Continuation2<Any?>(1, ContinuationInterceptorHelper.intercepted(caller))
        continuation.initCancellability()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnSuccessListener { LaunchInScope(scope as HasSupertype, maxAgeMs, continuation, candidates).invoke(null) }
            .addOnFailureListener { e ->
                if (continuation.currentState() is Continuation2Marker) {
                    continuation.resumeWith(Result.success(LocationTestResult(FixStatus.ERROR, null, null, 0, e.message, 0)))
                }
            }
        continuation.resultOrSuspended()
    }
}
