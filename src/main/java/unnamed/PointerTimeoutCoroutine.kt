/*
 * Waits out the timeout in two delays, then resumes the holder's waiting continuation, if any,
 * with a pointer-event timeout exception.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException

internal suspend fun runPointerTimeout(timeoutMillis: Long, holder: TimeoutPointerScope<*>) {
    DelayHelper.delay(timeoutMillis - 8L)
    DelayHelper.delay(8L)
    holder.continuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
}
