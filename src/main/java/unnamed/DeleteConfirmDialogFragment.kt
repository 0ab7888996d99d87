/*
 * Builds a confirmation dialog for deleting everything of one kind, chosen by the "target"
 * argument. Each target maps to its own message and positive-button label, and the positive button
 * hands the fragment and the target to a click listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.ralbemex.ralbemex.R

class DeleteConfirmDialogFragment : AppDialogFragment() {
    // The manager the dialog is shown in: the settings screen hears its result there.
    val featureToggles: FeatureToggles
        get() = FragmentNode(this).optional()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val target = arguments?.getString("target")
        // A missing argument, or a key for which fromKey returns null, makes requireNotNull throw
        // IllegalArgumentException.
        val deleteTarget = requireNotNull(DeleteTarget.fromKey(target))
        // The when is exhaustive over the four targets, so adding a DeleteTarget value requires a
        // new branch here.
        val content = when (deleteTarget) {
            DeleteTarget.IMAGE_CACHE -> {
                DialogContent(
                    R.string.dialog_message_confirm_delete_all_image_cache,
                    R.string.delete_all_image_cache,
                )
            }

            DeleteTarget.MARKERS -> {
                DialogContent(
                    R.string.dialog_message_confirm_delete_all_markers,
                    R.string.delete_all_markers,
                )
            }

            DeleteTarget.TRACKS -> {
                DialogContent(
                    R.string.dialog_message_confirm_delete_all_tracks,
                    R.string.delete_all_tracks,
                )
            }

            DeleteTarget.DRAWINGS -> {
                DialogContent(
                    R.string.dialog_message_confirm_delete_all_drawings,
                    R.string.delete_all_drawings,
                )
            }
        }
        return MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(android.R.string.dialog_alert_title)
            setMessage(content.messageResId)
            // Confirmation is delegated to the listener with variant 2; the cancel button has no
            // listener and only dismisses the dialog.
            setPositiveButton(
                content.positiveButtonResId,
                DialogClickListener(this@DeleteConfirmDialogFragment, deleteTarget, 2)
            )
            setNegativeButton(android.R.string.cancel, null)
            create()
        }
    }
}
