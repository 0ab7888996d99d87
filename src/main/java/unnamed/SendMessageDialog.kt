/*
 * Dialog fragment that inflates a layout with a label, a logo and two text fields, and places it
 * in an alert dialog with send and cancel buttons. binding holds the root and both text fields
 * from dialog creation until the view is destroyed.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ralbemex.ralbemex.R

class SendMessageDialog : AppDialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null outside that span.
     */
    @JvmField var binding: ViewStateHolder2? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            toString()
        }

        dialogStyle = 1
        dialogTheme = R.style.BottomSheetDialogTheme
        // The soft input mode is applied only if a dialog and its window already exist at this
        // point.
        currentDialog?.let { it.window?.setSoftInputMode(32) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val context = requireContext()

        val builder = AlertDialogBuilder(context)

        val view = layoutInflater.inflate(R.layout.dialog_sk, null, false)

        // layoutId always names the view being looked up, so the exception below reports the first
        // required view that is missing.
        var layoutId = R.id.discrimDescrLabel

        if (ViewBindings.findChildViewById<View>(view, R.id.discrimDescrLabel) as TextView? != null) {
            layoutId = R.id.msgLogo

            if (ViewBindings.findChildViewById<View>(view, R.id.msgLogo) as ImageView? != null) {
                layoutId = R.id.youarea
                val areaText = ViewBindings.findChildViewById<View>(view, R.id.youarea) as EditText?

                if (areaText != null) {
                    layoutId = R.id.youmsg
                    val messageText = ViewBindings.findChildViewById<View>(view, R.id.youmsg) as EditText?

                    if (messageText != null) {
                        val root = view as NestedScrollView

                        // The binding keeps the root and both text fields, which are also
                        // reachable through the send button's listener via this fragment.
                        binding = ViewStateHolder2(root, areaText, messageText)

                        (builder.params as AlertDialogParams).view = root
                        builder.setPositiveButton(
                            R.string.send_btn_title,
                            DialogClickListener2(this, 6.toByte())
                        )

                        builder.setNegativeButton(android.R.string.cancel, DialogButtonListener(5.toByte()))

                        val dialog = builder.buildDialog()

                        dialog.setOnShowListener(DialogShowListener(dialog))

                        return dialog
                    }
                }
            }
        }

        // Reached only when one of the four required child views is absent from the inflated
        // layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(layoutId))
    }
}
