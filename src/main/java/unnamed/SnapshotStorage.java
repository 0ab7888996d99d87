package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The storage phenotype snapshots are written to, for file: URIs. update hands the URI to a write
 * opener (a KeyTemplateBuilder), with this class as the file backend and no stream transforms or
 * monitors.
 */
public final class SnapshotStorage implements StreamOpener {

    public final Object update(Uri uri, KeyTemplateBuilder opener) throws IOException {
        MediaPickerState state = new MediaPickerState();
        state.uri = uri;
        state.metadata = this;
        state.items = new ArrayList();
        state.listener = new ListenerList();
        return opener.parse(state);
    }

    /** A read of uri from this storage; ActionDispatcher6.openStream opens it. */
    public final MediaPickerState fromUri(Uri uri) {
        MediaPickerState state = new MediaPickerState();
        state.uri = uri;
        state.metadata = this;
        return state;
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) throws IOException {
        File file = new File(uri.getPath());
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        return new SyncableOutputStream(new FileOutputStream(file));
    }

    @Override
    public final void deleteFile(Uri uri) throws IOException {
        File file = new File(uri.getPath());
        if (!file.exists()) {
            throw new FileNotFoundException(file.toString());
        }
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    @Override
    public final void moveTo(Uri from, Uri to) throws IOException {
        if (!new File(from.getPath()).renameTo(new File(to.getPath()))) {
            throw new IOException("Cannot move " + from + " to " + to);
        }
    }
}
