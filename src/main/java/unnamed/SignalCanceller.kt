package unnamed

import android.os.CancellationSignal

/** Cancellation handler of a coroutine that waits on a platform request: cancels the request's signal. */
class SignalCanceller(@JvmField val signal: CancellationSignal, @JvmField val mode: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
