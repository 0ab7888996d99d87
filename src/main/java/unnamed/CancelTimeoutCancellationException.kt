package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The cause a pointer timeout watcher is cancelled with when its block ends first; the watcher
 * just stops, so no stack trace is needed.
 */
internal object CancelTimeoutCancellationException : CancellationException("Pointer timeout cancelled") {
    private fun readResolve(): Any = CancelTimeoutCancellationException

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
