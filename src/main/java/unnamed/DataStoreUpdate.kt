package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * One updateData call waiting in a data store's write queue (CoroutineBody kind 3 sends it):
 * the transform to run on the stored value, the deferred that hands the new value (or the
 * failure) back to the caller, the cache state the caller saw when it sent the update, and the
 * caller's context, on which the transform runs.
 */
class DataStoreUpdate(
    @JvmField val transform: Function2<*, *, *>,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)
