/*
 * Relays a dismiss event to the owning AppDialogFragment, passing the fragment's own dialog rather
 * than the DialogInterface it receives.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final AppDialogFragment fragment;

    public DialogDismissListener2(AppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppDialogFragment fragment = this.fragment;
        Dialog dialog = fragment.dialog;
        // Without a dialog on the fragment the event is dropped.
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
