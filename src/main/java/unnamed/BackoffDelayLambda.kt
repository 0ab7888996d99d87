/*
 * Delays attempt times 30 seconds, capped at RetryPolicy.maxDelayMillis, then always returns true.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

internal val backoffDelay: suspend ScrollValueFlow.(Throwable, Long) -> Boolean = { _, attempt ->
    androidx.work.Logger.get()
    delay(min(attempt * 30000L, RetryPolicy.maxDelayMillis.toLong()))
    true
}
