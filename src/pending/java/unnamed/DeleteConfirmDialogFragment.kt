package unnamed

import android.app.Dialog
import android.os.Bundle
import com.ralbemex.ralbemex.R

class DeleteConfirmDialogFragment : AppDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val target = arguments?.getString("target")
        // A missing or unknown "target" argument throws IllegalArgumentException while the dialog
        // is created.
        val deleteTarget = requireNotNull(DeleteTarget.fromKey(target))
        // Exhaustive over DeleteTarget, so every target gets its own message and button label.
        val content = when (deleteTarget) {
            DeleteTarget.IMAGE_CACHE -> {
                DialogContent(
                    messageResId = R.string.dialog_message_confirm_delete_all_image_cache,
                    positiveButtonResId = R.string.delete_all_image_cache,
                )
            }

            DeleteTarget.MARKERS -> {
                DialogContent(
                    messageResId = R.string.dialog_message_confirm_delete_all_markers,
                    positiveButtonResId = R.string.delete_all_markers,
                )
            }

            DeleteTarget.TRACKS -> {
                DialogContent(
                    messageResId = R.string.dialog_message_confirm_delete_all_tracks,
                    positiveButtonResId = R.string.delete_all_tracks,
                )
            }

            DeleteTarget.DRAWINGS -> {
                DialogContent(
                    messageResId = R.string.dialog_message_confirm_delete_all_drawings,
                    positiveButtonResId = R.string.delete_all_drawings,
                )
            }
        }
        return t45(requireContext()).run {
            default_(android.R.string.dialog_alert_title)
            native_(content.messageResId)
            // The listener gets the same deleteTarget that chose the text, so confirming acts on
            // what the dialog named.
            switch_(
                content.positiveButtonResId,
                DialogClickListener(this@DeleteConfirmDialogFragment, deleteTarget, 2)
            )
            // Cancel has no listener and only dismisses the dialog.
            return_(android.R.string.cancel, null)
            else_()
        }
    }
}
