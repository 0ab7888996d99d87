package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * A completion handler that disposes [handle] once the job it is attached to completes, e.g. the
 * timeout registration of a timed block.
 */
class HandleDisposer(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCompletion[$handle]"
}
