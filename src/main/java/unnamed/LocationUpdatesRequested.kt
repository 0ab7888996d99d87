package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Runs once a location-update request is registered (as LaunchInScope does for the location-fix
 * test): on the main thread, waits timeoutMillis for the updates, then ends the caller's wait
 * unless it has already ended. With no ids pending there is nothing to wait for.
 */
internal fun CoroutineScope.onUpdatesRequested(timeoutMillis: Long, continuation: CancellableContinuation<Unit>, pendingIds: List<Long>) {
    launch(Dispatchers.Main.immediate) {
        if (pendingIds.isNotEmpty()) delay(timeoutMillis)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
