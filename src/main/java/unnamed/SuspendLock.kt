package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** A lock for coroutines: lock suspends until the lock is free, unlock(owner) releases it. */
interface SuspendLock : Mutex

/** The lock itself, unlocked when made; it hands every operation to a coroutine Mutex. */
class SuspendLockImpl private constructor(private val mutex: Mutex) : SuspendLock, Mutex by mutex {
    constructor() : this(Mutex())

    /**
     * lock for a caller that runs its own state machine and passes itself as the continuation:
     * returns Unit once held, or the suspension marker while another holder keeps it.
     */
    fun lock(completion: Continuation<*>): Any? {
        val block: suspend () -> Unit = { mutex.lock(null) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
