/*
 * Clears the owner's dialog reference when the dialog is dismissed, so the owner no longer holds a
 * dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionRequester owner;

    public DialogDismissListener(PermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.dialog = null;
    }
}
