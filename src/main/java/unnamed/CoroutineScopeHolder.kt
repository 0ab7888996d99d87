package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The scope of one press: [start] when the pointer goes down, [stop] when it is released; a press
 * handler can suspend until then and learn whether the press ended in a release.
 */
class CoroutineScopeHolder {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** A new press begins: waiters suspend until it is released. */
    fun start() {
        isReleased = false
        isCanceled = false
        mutex.tryLock()
    }

    /** The press ended with a release; waiters resume with true. */
    fun stop() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press was cancelled (no release); waiters resume with false. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Suspends until the press ends; true when it ended in a release. */
    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }

    /** [tryAwaitRelease] for a caller holding its own continuation. */
    fun suspendOn(continuation: Continuation<Boolean>): Any? {
        val block: suspend () -> Boolean = { tryAwaitRelease() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Suspends until the press is released; a canceled press throws. */
    suspend fun awaitCompletion() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }
}
