package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The framework-fragment form of CancelableDialogFragment: shows a Google Play services error
 * dialog in an activity that is not a FragmentActivity, and hands a cancel on to cancelListener.
 */
public class ErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    /** Null dialogs are rejected; cancelListener may be null. */
    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Preconditions5.checkNotNull(dialog, "Cannot display null dialog");
        // Cancellation reaches the caller through onCancel below, not the dialog's own listeners.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        fragment.cancelListener = cancelListener;
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // No dialog supplied: an empty placeholder dialog, built once.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                this.alertDialog = new AlertDialog.Builder(getActivity()).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }
}
