/*
 * Performs one of three track actions chosen by variant. Variants 0 and 1 send a VMUpdateAction,
 * with codes 0 and 1, carrying the payload string to trackStore and return its result. The other
 * variants treat payload as a TrackTrimDialog and showToast as the new shown-on-map value. They
 * persist it through setTrackShownOnMap and, on success, update the dialog's flag, icon, haptics
 * and listeners.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.widget.Toast
import com.ralbemex.ralbemex.R

class TrackHighlightCoroutine(
    private val payload: Any,
    private val showToast: Boolean,
    private val variant: Byte,
) {
    suspend fun run(): Any? =
        when (variant) {
            0.toByte() -> {
                DispatcherProvider.trackStore().update(
                    VMUpdateAction(0, payload as String, showToast)
                )
            }

            1.toByte() -> {
                DispatcherProvider.trackStore().update(
                    VMUpdateAction(1, payload as String, showToast)
                )
            }

            else -> {
                val msg = payload as TrackTrimDialog
                // The dialog is changed only after the persist succeeds. On failure shownOnMap
                // keeps its old value and err_general is shown.
                val success = DispatcherProvider.setTrackShownOnMap(msg.trackUuid, showToast)
                if (success) {
                    msg.apply {
                        // The flag is set before the binding check, so it updates even when the
                        // view is gone.
                        shownOnMap = showToast
                        // This is a non-local return from run out of the inline apply. With no
                        // binding, both the icon update and notifyTrackChanged are skipped.
                        val binding = binding ?: return Unit
                        msg.updateMapVisibilityIcon()
                        binding.imageMapVisibility.let { icon ->
                            icon.performHapticFeedback(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (showToast) {
                                        HapticFeedbackConstants.CONFIRM
                                    } else {
                                        HapticFeedbackConstants.REJECT
                                    }
                                } else {
                                    HapticFeedbackConstants.VIRTUAL_KEY
                                },
                            )
                            // Only showing the track raises a toast. Hiding it gives haptic
                            // feedback alone.
                            if (showToast) {
                                Toast.makeText(
                                    icon.context, R.string.track_shown_on_map,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        msg.notifyTrackChanged()
                    }
                } else {
                    msg.showToast(R.string.err_general)
                }
                Unit
            }
        }
}
