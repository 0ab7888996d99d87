package unnamed;

import android.content.DialogInterface;

/**
 * Cancel listener for dialogs whose cancelling needs no follow-up: the dialog just closes.
 */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Nothing to undo or report when the dialog is cancelled.
    }
}
