package unnamed;

import android.content.DialogInterface;

/**
 * Kind 1: the confirm button of the marker-with-photos delete warning; runs the marker edit
 * dialog's delete (MarkerActionCoroutine kind 16).
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MarkerEditDialog dialog;
    public final String markerUuid;
    public final AlertDialogImpl callback;
    public final byte kind;

    public DeleteConfirmListener(MarkerEditDialog dialog, String markerUuid, AlertDialogImpl callback, byte kind) {
        this.dialog = dialog;
        this.markerUuid = markerUuid;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CoroutineBuilders.launch(Preconditions5.scopeOf(dialog), null, null,
                new MarkerActionCoroutine(dialog, markerUuid, callback, null, (byte) 16), 3);
    }
}
