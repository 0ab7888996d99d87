package unnamed

import kotlinx.coroutines.sync.Mutex

/** Serializes track saves, so two saves never check and write the current track at the same time. */
object SaveLock {
    @JvmField
    val mutex: Mutex = Mutex()
}
