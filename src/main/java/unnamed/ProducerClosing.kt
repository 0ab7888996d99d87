package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ScopeClosing.awaitClose for the project's producer coroutine: suspends until the channel it
 * writes into is closed (or the wait is cancelled), then runs block.
 */
suspend fun ScopeClosing.awaitClose(scope: JobDeferred, block: () -> Any?) {
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.delegate.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}
