package unnamed

/**
 * Takes part in nested scrolling: a child offers each scroll delta to its parents before and after
 * consuming it, and the fling velocity after the fling. Deltas and velocities are packed float
 * pairs (x high, y low); each method returns the part it consumed, none by default.
 */
interface Executor2 {
    /** Before the child scrolls: the part of [available] consumed here. */
    fun defaultLong(source: Int, available: Long): Long = 0L

    /** After the child scrolled by [consumed]: the part of the remaining [available] consumed here. */
    fun computeLong(source: Int, consumed: Long, available: Long): Long = 0L

    /** After the child's fling: the velocity consumed here, as a VelocityValue. */
    suspend fun defaultWithContext(consumed: Long, available: Long): Any?
}
