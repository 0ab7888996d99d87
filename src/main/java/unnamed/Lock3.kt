package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The project's mutex: a suspending, non-reentrant lock (a kotlinx Mutex), as a map layer holds it to
 * serialize opening its database and a database connection holds it while acquired.
 */
class Lock3 : Mutex by Mutex(), Deferred3 {
    @Suppress("UNCHECKED_CAST")
    override fun acquire(continuation: Continuation2<*>): Any? =
        (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun release(owner: Any?) = unlock(owner)
}
