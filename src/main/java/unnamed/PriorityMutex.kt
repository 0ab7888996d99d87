package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Lets one mutation run at a time. A new mutation takes currentOwner over from the running one
 * (cancelling it) unless that one has a higher priority, then waits on mutex until the cancelled
 * body has unwound.
 */
class PriorityMutex {
    @JvmField
    val currentOwner: AtomicReference<MutationOwner?> = AtomicReference(null)

    @JvmField
    val mutex: MutexLock = MutexLock()

    /** The same slot as currentOwner. */
    val currentMutator: AtomicReference<MutationOwner?>
        get() = currentOwner
}
