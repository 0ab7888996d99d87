/*
 * Wraps another cr1 and forwards every cr1 member to it unchanged, adding a mutex gate with two
 * outcome flags. awaitIdle locks the mutex and clears both flags; setThrown or setDefault records
 * an outcome and unlocks; awaitReady waits for that unlock unless an outcome is already set, then
 * reports whether it came from setThrown.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityDelegate(
    val delegate: cr1,
) : cr1 {
    val mutex = Mutex()
    var thrownFlag = false
    var defaultFlag = false

    override fun B(value: Float): Int =
        delegate.B(value)

    override fun H(value: Long): Long =
        delegate.H(value)

    override fun K(value: Long): Float =
        delegate.K(value)

    override fun b(value: Int): Float =
        delegate.b(value)

    override fun e(value: Float): Float =
        delegate.e(value)

    override fun toDpFromSp(value: Long): Float =
        delegate.toDpFromSp(value)

    override fun getDensity(): Float =
        delegate.density

    override fun i(): Float =
        delegate.i()

    override fun p(value: Float): Float =
        delegate.p(value)

    override fun toSpFromPx(value: Float): Long =
        delegate.toSpFromPx(value)

    override fun toPxSizeFromDpSize(value: Long): Long =
        delegate.toPxSizeFromDpSize(value)

    override fun t(value: Long): Int =
        delegate.t(value)

    override fun toSpFromDp(value: Float): Long =
        delegate.toSpFromDp(value)

    suspend fun awaitReady(): Boolean {
        if (!thrownFlag && !defaultFlag) {
            // Locking then unlocking waits for the gate to open without keeping it closed.
            mutex.lock()
            mutex.unlock()
        }

        return thrownFlag
    }

    suspend fun awaitIdle() {
        // Suspends while a previous awaitIdle still holds the lock, until an outcome releases it.
        mutex.lock()
        thrownFlag = false
        defaultFlag = false
    }

    fun setThrown() {
        thrownFlag = true

        // Checked so a repeated call, or one without a prior awaitIdle, does not unlock an
        // unlocked mutex, which throws.
        if (mutex.isLocked)
            mutex.unlock()
    }

    fun setDefault() {
        defaultFlag = true

        if (mutex.isLocked)
            mutex.unlock()
    }
}
