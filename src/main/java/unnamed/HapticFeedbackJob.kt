/*
 * Checks the message and, if the check returns true, performs a haptic confirmation on the view.
 * Variant 0 runs the check on the background dispatcher, and any other variant calls it directly
 * in the current context.
 */
package unnamed

import android.os.Build
import android.view.View

class HapticFeedbackJob(
    private val message: String,
    private val view: View,
    completion: Continuation3<Any?>?,
    private val variant: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (variant == 0.toByte()) {
            val result = CoroutineBuilders.withContext(
                BackgroundDispatcher.instance,
                StringCheckTask(message, false, null, 0)
            ) as Boolean
            if (result) {
                // Feedback constant 17 exists from API 30; older releases fall back to 1
                val code = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) 1 else 17
                view.performHapticFeedback(code)
            }
        } else {
            // The result is cast to Boolean, so a non-Boolean result throws ClassCastException.
            val result = StringChecks.evaluate(message, false) as Boolean
            if (result) {
                val code = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) 1 else 17
                view.performHapticFeedback(code)
            }
        }
    }
}
