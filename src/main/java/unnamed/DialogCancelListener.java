/*
 * Forwards a dialog cancel to the owning fragment's onCancel, passing the fragment's current
 * dialog rather than the interface it received, and does nothing while the fragment holds no
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AppDialogFragment fragment;

    public DialogCancelListener(AppDialogFragment appDialogFragment) {
        this.fragment = appDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            this.fragment.onCancel(dialog);
        }
    }
}
