/*
 * Clears the activity's record of its current dialog once that dialog is dismissed, so the
 * activity no longer holds a dialog that is gone.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralbemex.ralbemex.account.EtomestoActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final EtomestoActivity activity;

    public final AlertDialogImpl dialog;

    public ActivityDismissListener(EtomestoActivity etomestoActivity, AlertDialogImpl alertDialogImpl) {
        this.activity = etomestoActivity;
        this.dialog = alertDialogImpl;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AlertDialogImpl alertDialogImpl = this.dialog;
        EtomestoActivity activity = this.activity;
        // This only clears the field while it still points to this dialog, so a newer dialog
        // stored since then stays in place.
        if (activity.dialog == alertDialogImpl) {
            activity.dialog = null;
        }
    }
}
