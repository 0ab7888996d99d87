/*
 * Dialog fragment that shows a dialog supplied through newInstance and passes cancel events to an
 * optional listener. When no dialog was supplied, onCreateDialog turns off dialog display and
 * hands back an empty AlertDialog, built once and cached.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends AppDialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    /**
     * Rejects a null dialog, then clears any cancel and dismiss listeners already on it. The given
     * cancel listener is kept on the fragment and called from onCancel.
     */
    public static CancelableDialogFragment newInstance(final Dialog dialog, final DialogInterface.OnCancelListener cancelListener) {
        final CancelableDialogFragment cancelableDialogFragment = new CancelableDialogFragment();
        Preconditions5.checkNotNull(dialog, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        cancelableDialogFragment.dialog = dialog;
        cancelableDialogFragment.cancelListener = cancelListener;
        return cancelableDialogFragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        Dialog dialog;
        if ((dialog = this.dialog) == null) {
            // No dialog supplied: fall back to an empty placeholder dialog
            setShowsDialog(false);
            // The placeholder is cached in alertDialog, so later calls return the same instance
            // instead of building another.
            if ((dialog = this.alertDialog) == null) {
                final Context requireContext = this.requireContext();
                // requireContext fails if the fragment is not attached, so a placeholder can only
                // be built while attached.
                Preconditions5.requireNonNull(requireContext);
                final AlertDialog created = new AlertDialog.Builder(requireContext).create();
                this.alertDialog = created;
                dialog = created;
            }
        }
        return dialog;
    }
}
