package unnamed;

import android.content.DialogInterface;

/**
 * Cancel listener of the Play services error dialog (kind 0, the only one built): once the dialog
 * is gone the error is no longer on screen, so a later check may show it again.
 */
public final class ErrorDialogListener implements DialogInterface.OnCancelListener {
    public final PlayServicesErrorHandler handler;
    public final byte kind;

    public ErrorDialogListener(PlayServicesErrorHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.handler.errorShown = false;
    }
}
