/*
 * Shows a bottom-anchored, undimmed dialog with four direction buttons and a reset button, and
 * talks to its host only through the parent fragment manager's fragment results. onCreateDialog
 * inflates the layout, checks that every required view exists, stores them in binding and attaches
 * click listeners before building the dialog. logMove posts the "move_dialog_move" result,
 * onDismiss posts "move_dialog_dismissed", and onCreate subscribes to
 * "move_dialog_adjustment_state". binding is filled in onCreateDialog and cleared in
 * onDestroyView, so getBinding only works between those two calls.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbemex.ralbemex.R

class MoveMapDialog : SheetDialogFragment() {
    /**
     * Holds the views found in onCreateDialog; it is null before that call and again after
     * onDestroyView.
     */
    var binding: RequestBuilder2? = null
    val getBinding: RequestBuilder2
        get() {
            // requireNotNull throws IllegalArgumentException when binding is null, so calling this
            // outside the onCreateDialog to onDestroyView window fails.
            return requireNotNull(binding)
        }


    /**
     * The direction travels as its enum constant name under "action"; a newer result for the same
     * key replaces one not yet delivered to the parent's listener.
     */
    fun logMove(moveAction: MoveDirection) = parentFragmentManager.setFragmentResult(
        "move_dialog_move",
        Bundle().also {
            it.putString("action", moveAction.name)
        }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onCreateDialog")
        val inflater: LayoutInflater = requireActivity().layoutInflater
        // No parent is passed because the view is handed to the dialog builder below rather than
        // attached here.
        val dialogView: View = inflater.inflate(R.layout.dialog_move, null, false)
        // Look up each required view; the last ID tried is reported when one is missing.
        var missingId = R.id.moveDown
        val moveDown = ViewBindings.findChildViewById<View>(dialogView, R.id.moveDown) as AppCompatImageButton?
        if (moveDown != null) {
            missingId = R.id.moveLeft
            val moveLeft = ViewBindings.findChildViewById<View>(dialogView, R.id.moveLeft) as AppCompatImageButton?
            if (moveLeft != null) {
                missingId = R.id.moveRight
                val moveRight = ViewBindings.findChildViewById<View>(dialogView, R.id.moveRight) as AppCompatImageButton?
                if (moveRight != null) {
                    missingId = R.id.moveUp
                    val moveUp = ViewBindings.findChildViewById<View>(dialogView, R.id.moveUp) as AppCompatImageButton?
                    if (moveUp != null) {
                        missingId = R.id.resetAdjustment
                        val resetAdjustment =
                            ViewBindings.findChildViewById<View>(dialogView, R.id.resetAdjustment) as AppCompatImageButton?
                        if (resetAdjustment != null) {
                            missingId = R.id.tableLayout2
                            // tableLayout2 is only checked for presence and is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<View>(dialogView, R.id.tableLayout2) as ConstraintLayout? != null) {
                                // Assumes the layout's root is a LinearLayoutCompat; any other
                                // root type throws ClassCastException.
                                val root = dialogView as LinearLayoutCompat
                                val newBinding = RequestBuilder2(0)
                                newBinding.context = root
                                // Binding slots map to views as toAddresses to down, ccAddresses
                                // to left, bccAddresses to right, subject to up and body to reset;
                                // the casts below rely on this mapping.
                                newBinding.toAddresses = moveDown
                                newBinding.ccAddresses = moveLeft
                                newBinding.bccAddresses = moveRight
                                newBinding.subject = moveUp
                                newBinding.body = resetAdjustment
                                binding = newBinding
                                val rootView = getBinding.context as LinearLayoutCompat
                                // Missing arguments or a missing key both count as false, which
                                // hides the reset button.
                                val hasAdjustment = arguments?.getBoolean("has_adjustment", false) ?: false
                                val builder = AlertDialogBuilder(
                                    requireActivity()
                                )
                                (builder.params as AlertDialogParams).view = rootView
                                val current = binding
                                // INVISIBLE rather than GONE keeps the reset button's space in the
                                // layout. The listeners after this check get index 0 for up, 1 for
                                // left, 2 for right, 3 for down and 4 for reset, each paired with
                                // this fragment.
                                if (current != null) {
                                    (current.body as AppCompatImageButton).visibility =
                                        if (hasAdjustment) View.VISIBLE else View.INVISIBLE
                                }
                                (getBinding.subject as AppCompatImageButton).setOnClickListener(
                                    ButtonClickListener(this, 0)
                                )
                                (getBinding.ccAddresses as AppCompatImageButton).setOnClickListener(
                                    ButtonClickListener(this, 1)
                                )
                                (getBinding.bccAddresses as AppCompatImageButton).setOnClickListener(
                                    ButtonClickListener(this, 2)
                                )
                                (getBinding.toAddresses as AppCompatImageButton).setOnClickListener(
                                    ButtonClickListener(this, 3)
                                )
                                (getBinding.body as AppCompatImageButton).setOnClickListener(
                                    ButtonClickListener(this, 4)
                                )
                                // Reached only when all six views were found; any missing one
                                // falls through to the exception below.
                                return builder.create()
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the last ID tried, which is the first view
        // that was absent.
        throw NullPointerException(
            "Missing required view with ID: ".plus(dialogView.resources.getResourceName(missingId))
        )
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onDismiss")
        // The empty bundle means the key alone signals dismissal; it is posted after the
        // superclass has handled the dismiss.
        parentFragmentManager.setFragmentResult("move_dialog_dismissed", Bundle.EMPTY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onCreate")
        // The listener is tied to this fragment's lifecycle, so results arrive only while it is at
        // least started and stop after it is destroyed.
        parentFragmentManager.setFragmentResultListener("move_dialog_adjustment_state", this, SelectorCallback(this, 16))
    }

    override fun onDestroyView() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onDestroyView")
        // Cleared before the superclass call so no views outlive the view hierarchy; getBinding
        // fails from here on.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onStart")
    }

    override fun onResume() {
        super.onResume()
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onResume")
        // The window is null if no dialog exists, and then no styling is applied; otherwise the
        // styling is reapplied on every resume.
        val window: Window? = dialog?.window
        if (window != null) {
            val params = window.attributes
            // A zero dim amount together with clearing FLAG_DIM_BEHIND keeps the content behind
            // the dialog undarkened.
            params.dimAmount = 0f
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.BOTTOM)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Width and height come from dimension resources, already converted to pixels.
            window.setLayout(
                resources.getDimensionPixelSize(R.dimen.move_map_dialog_width),
                resources.getDimensionPixelSize(R.dimen.move_map_dialog_height)
            )
        }
    }
}
