/*
 * Runs checks on a CompassBinding chosen by switchId: 0 runs the integrity check, 1 the piracy
 * check, and any other value runs both concurrently. The combined branch logs a failure and
 * returns whether one occurred, while the single checks return Unit.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private class SendTask(
    private val target: CompassBinding,
    private val switchId: Byte
) {
    suspend fun run(): Any {
        return when (switchId.toInt()) {
            0 -> {
                target.runIntegrityCheck()
                Unit
            }
            1 -> {
                target.runPiracyCheck()
                Unit
            }
            else -> {
                // true when the checks threw anything but a cancellation
                var failed = true
                try {
                    // coroutineScope waits for both launches. If one throws, the other is
                    // cancelled and the error surfaces in the catch blocks below.
                    coroutineScope {
                        launch { SendTask(target, 0).run() }
                        launch { SendTask(target, 1).run() }
                    }
                    failed = false
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled caller stops instead of being logged and counted as
                    // a failed check.
                    throw e
                } catch (e: Throwable) {
                    Logger.error(e, e.localizedMessage)
                }
                failed
            }
        }
    }
}
