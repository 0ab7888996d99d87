/*
 * Suspends a coroutine until a location-update request, delivered on the main looper, is accepted
 * or rejected.
 */
package unnamed

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Success hands the continuation to onUpdatesRequested with the request time and pending ids;
 * failure resumes it at once.
 */
private suspend fun CoroutineScope.requestLocationUpdates(client: LocationApiClient, request: LocationRequest, callback: LocationUpdateHandler, requestTime: Long, pendingIds: List<Long>) =
	suspendCancellableCoroutine<Unit> { continuation ->
		client.requestUpdates(request, callback, Looper.getMainLooper())
			.addOnSuccessListener { onUpdatesRequested(requestTime, continuation, pendingIds) }
			.addOnFailureListener { continuation.resume(Unit) }
	}
