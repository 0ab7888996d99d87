/*
 * Handles results delivered to a MarkerEditDialog and holds that dialog as owner. Mode 0 takes a
 * list of chosen items and starts a PhotoUploadTask. Any other mode takes a camera-capture success
 * flag and starts an ActionCoroutine for the captured file, or deletes the file. Each started job
 * runs in the dialog's scope and replaces the reference in its loadJob field. A preference click
 * refreshes the dialog's photo section.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;
import java.util.List;

@SuppressWarnings("ALL")
public final class MapRestoreCallback implements Consumer3, PreferenceClickHandler {
    public final byte $collection;
    public final MarkerEditDialog owner;

    public MapRestoreCallback(MarkerEditDialog markerEditDialog, byte b) {
        this.$collection = b;
        this.owner = markerEditDialog;
    }

    @Override
    public void onPreferenceClick(String key, Bundle bundle) {
        // getClass is used as a null check: a null bundle throws NullPointerException before the
        // dialog is touched.
        bundle.getClass();
        MarkerEditDialog mapRestoreCallback = this.owner;
        // The photo section is refreshed only while the dialog's binding is set.
        if (mapRestoreCallback.binding != null) {
            mapRestoreCallback.updatePhotoSection();
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.$collection) {
            case 0: {
                List collection = (List) obj;
                collection.getClass();
                // Nothing is started for an empty list or for a dialog without a marker UUID.
                if (!collection.isEmpty()) {
                    MarkerEditDialog markerEditDialog = this.owner;
                    String markerUuid = markerEditDialog.getMarkerUuid();
                    if (markerUuid != null) {
                        markerEditDialog.loadJob = CoroutineBuilders.launch(Preconditions5.scopeFor(markerEditDialog), null, null, new PhotoUploadTask(markerEditDialog, markerUuid, collection, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Boolean z = (Boolean) obj;
                z.getClass();
                MarkerEditDialog dialog = this.owner;
                // cameraPath is read and then cleared before any checks, so a single capture path
                // is handled once.
                String str = dialog.cameraPath;
                File cameraFile = str != null ? new File(str) : null;
                dialog.cameraPath = null;
                // Upload happens only if capture reported true and the file exists with a non-zero
                // length; every other case deletes any file found at the path.
                if (z.booleanValue() && cameraFile != null && cameraFile.isFile() && cameraFile.length() > 0) {
                    String markerUuid2 = dialog.getMarkerUuid();
                    // With no marker UUID the captured file is deleted, not kept.
                    if (markerUuid2 == null) {
                        cameraFile.delete();
                        return;
                    } else {
                        dialog.loadJob = CoroutineBuilders.launch(Preconditions5.scopeFor(dialog), null, null, new ActionCoroutine(dialog, cameraFile, markerUuid2, null, (byte) 17), 3);
                        return;
                    }
                }
                if (cameraFile != null) {
                    cameraFile.delete();
                    return;
                }
                return;
            }
        }
    }
}
