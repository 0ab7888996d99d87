package unnamed

import android.content.Context
import android.os.SystemClock
import com.ralbemex.ralbemex.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The save button of TrackTrimDialog (ActionClickListener2): saves the edits, or the chosen trim,
 * through the dialog. On success the thumbnail is invalidated when the colour changed or the track
 * was trimmed, the change is announced and the dialog closes; on failure the dialog leaves the
 * saving state so the user can try again. clickTime is the elapsedRealtime of the click.
 */
class SaveTrackCoroutine(
    private val dialog: TrackTrimDialog,
    private val name: String,
    private val description: String,
    private val color: ColorItem,
    private val trackUuid: String,
    private val clickTime: Long,
    private val previousColor: ColorItem?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            val trimmed = dialog.trimRange != null
            if (dialog.trimTrack(name, description, color) == true) {
                if (trimmed || previousColor !== color) {
                    TrackSync.update(context, trackUuid)
                }
                dialog.notifyTrackChanged()
                CallbackRegistry.EMPTY_ENTRY.logDebug("Track %s saved in %d ms", trackUuid, SystemClock.elapsedRealtime() - clickTime)
                dialog.dismissAllowingStateLoss()
            } else if (dialog.binding != null) {
                // A failed trim has shown its own toast; a failed plain update has not.
                if (!trimmed) dialog.showToast(R.string.err_general)
                dialog.setSaving(false)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
