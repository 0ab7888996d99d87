package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The lock of a PriorityMutex: a kotlinx Mutex that code passing its continuation itself can also
 * take, through lock(continuation), which returns COROUTINE_SUSPENDED while it waits.
 */
class MutexLock(private val delegate: Mutex = Mutex()) : Mutex by delegate {
    fun lock(continuation: Continuation3<Any?>): Any? {
        val call: suspend () -> Any? = {
            delegate.lock(null)
            Unit
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
