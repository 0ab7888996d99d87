/*
 * Handles clicks on a marker edit dialog, choosing the behaviour by the action byte. Action 0
 * starts deleting the marker, and every other value saves its title and snippet. Both paths need
 * the dialog's marker uuid and show a general error toast when it is null. The work itself runs in
 * coroutines launched in the dialog's scope, with the callback passed along.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralbemex.ralbemex.R;

public final class MarkerActionListener implements View.OnClickListener {
    public final byte action;
    public final MarkerEditDialog viewModel;
    public final AlertDialogImpl callback;

    public MarkerActionListener(MarkerEditDialog viewModel, AlertDialogImpl callback, byte action) {
        this.action = action;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MarkerEditDialog markerEditDialog = this.viewModel;
                String markerUuid = markerEditDialog.getMarkerUuid();
                if (markerUuid == null) {
                    markerEditDialog.showToast(R.string.err_general);
                } else {
                    // A null photoRepository raises the uninitialized-property error before any
                    // deletion begins.
                    if (markerEditDialog.photoRepository == null) {
                        Checks.throwUninitializedProperty("photoRepository");
                        throw null;
                    }
                    // A marker without photos goes straight to the coroutine. Otherwise a dialog
                    // warns about the photos: its positive button continues through
                    // DeleteConfirmListener with the same uuid and callback, and cancel does
                    // nothing.
                    boolean noPhotos = markerEditDialog.photoRepository.markerPhotos(markerUuid).isEmpty();
                    AlertDialogImpl callback = this.callback;
                    if (noPhotos) {
                        CoroutineBuilders.launch(Preconditions5.scopeOf(markerEditDialog), null, null,
                                new MarkerActionCoroutine(markerEditDialog, markerUuid, callback, null, (byte) 16), 3);
                    } else {
                        AlertBuilder alertBuilder = new AlertBuilder(markerEditDialog.requireContext());
                        alertBuilder.setMessage(R.string.marker_delete_with_photos_warning);
                        alertBuilder.setNegativeButton(android.R.string.cancel, null);
                        alertBuilder.setPositiveButton(R.string.marker_delete_with_photos,
                                new DeleteConfirmListener(markerEditDialog, markerUuid, callback, (byte) 1));
                        alertBuilder.show();
                    }
                }
                return;
            }
            default: {
                MarkerEditDialog markerEditDialog = this.viewModel;
                String markerUuid = markerEditDialog.getMarkerUuid();
                if (markerUuid == null) {
                    markerEditDialog.showToast(R.string.err_general);
                } else {
                    DialogMarkerBinding binding = markerEditDialog.binding;
                    Editable text = binding.titleField.getText();
                    // A missing text is saved as an empty string rather than null.
                    String captionStr = text != null ? text.toString() : null;
                    if (captionStr == null) {
                        captionStr = "";
                    }
                    binding = markerEditDialog.binding;
                    Editable text2 = binding.snippetField.getText();
                    String descStr = text2 != null ? text2.toString() : null;
                    if (descStr == null) {
                        descStr = "";
                    }
                    // Title and snippet are read before launching, so the coroutine works on a
                    // snapshot of the fields.
                    CoroutineBuilders.launch(Preconditions5.scopeOf(markerEditDialog), null, null,
                            new MarkerPhotoCoroutine(markerUuid, captionStr, descStr, markerEditDialog, this.callback, null, (byte) 3), 3);
                }
                return;
            }
        }
    }
}
