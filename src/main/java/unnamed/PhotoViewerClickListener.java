package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.ralbemex.ralbemex.R;

import java.io.File;

/**
 * The buttons of the photo viewer, picked by kind: 0 shares the current photo, 1 edits its note,
 * 2 asks before deleting it (DialogClickListener kind 1 deletes), any other kind closes the viewer.
 * Without a current photo the first three do nothing.
 */
public final class PhotoViewerClickListener implements View.OnClickListener {
    public final byte kind;
    public final PhotoViewerDialogFragment fragment;

    public PhotoViewerClickListener(PhotoViewerDialogFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoViewerDialogFragment fragment = this.fragment;
        if (this.kind == 3) {
            fragment.dismiss();
            return;
        }
        MarkerPhotoItem photo = fragment.getCurrentPhoto();
        if (photo == null) {
            return;
        }
        Context context = fragment.requireContext();
        switch (this.kind) {
            case 0: {
                File file = new MarkerPhotoStore(context).resolveSafePath(photo.relativePath);
                if (file == null) {
                    return;
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(send, context.getString(R.string.choose_app_to_share)));
                return;
            }
            case 1: {
                // The note is edited in place and written to the marker's photo (ActionInvoker4
                // kind 4); the viewer then reloads its photos.
                EditText note = new EditText(context);
                note.setText(photo.note);
                String markerUuid = fragment.requireArguments().getString("marker_uuid");
                new AlertDialog.Builder(context)
                        .setTitle(R.string.marker_photo_note)
                        .setView(note)
                        .setPositiveButton(R.string.title_save, (dialog, which) -> {
                            String text = note.getText().toString();
                            DispatcherProvider.getRealm().writeBlocking(new ActionInvoker4(markerUuid, photo.uuid, text, (byte) 4));
                            fragment.showPhoto(photo.uuid);
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            }
            default:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.menu_delete)
                        .setPositiveButton(R.string.menu_delete, new DialogClickListener(fragment, photo, (byte) 1))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
        }
    }
}
