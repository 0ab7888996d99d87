package unnamed

import kotlin.coroutines.Continuation

/**
 * The gate a frame clock waits on before it asks the clock it wraps for a frame. While it is open
 * frames pass at once; waiters parked in [awaiters] are added and removed under [lock].
 */
class FrameGate {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = true

    @JvmField
    val awaiters: MutableList<Continuation<Unit>> = ArrayList()
}
