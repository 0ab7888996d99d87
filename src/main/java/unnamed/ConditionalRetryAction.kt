/*
 * Invoking runs the driver's execute with the retain flag and a new RetryState carrying the
 * driver, the result callback and both flags.
 */
package unnamed

import androidx.room.PooledConnection

public class ConditionalRetryAction(private val runner: DatabaseDriver, private val retainFlag: Boolean, private val enabled: Boolean, private val onResult: (PooledConnection?) -> Any?) {
    suspend operator fun invoke(): Any? {
        return runner.execute(
            retainFlag,
            RetryState<Any?>(null, runner, onResult, enabled, retainFlag)
        )
    }
}
