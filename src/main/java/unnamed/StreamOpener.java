package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The storage backend behind a file URI: opens the stream that writes the file at a URI (an
 * atomic write goes to a temporary sibling first, then is moved over the target).
 */
public interface StreamOpener {
    OutputStream openOutputStream(Uri uri) throws IOException;

    /** Removes the file at uri; a missing file throws FileNotFoundException. */
    void deleteFile(Uri uri) throws IOException;

    /** Moves the file at from over the file at to, replacing it. */
    void moveTo(Uri from, Uri to) throws IOException;
}
