/*
 * Runs one of three start-up jobs for an EtomestoActivity, chosen by taskType: 0 collects the view
 * model's state and 1 its events, each through an EtomestoFunctionAdapter tagged with the same
 * number, and any other value runs an ActivityBlock.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.ralbemex.ralbemex.account.EtomestoActivity

suspend fun runActivityStart(
    activity: EtomestoActivity,
    taskType: Byte
) {
    when (taskType) {
        0.toByte() -> {
            activity.getViewModel().state.collect(
                EtomestoFunctionAdapter(
                    activity,
                    0.toByte()
                )
            )
        }

        1.toByte() -> {
            activity.getViewModel().events.collect(
                EtomestoFunctionAdapter(
                    activity,
                    1.toByte()
                )
            )
        }

        else -> {
            // Suspends until the activity is destroyed, starting the block each time it reaches
            // STARTED and cancelling it when it drops below.
            activity.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ActivityBlock(activity, null, 5.toByte())
            )
        }
    }
}
