package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The storage backend behind a file URI: opens the stream that writes the file at a URI (an
 * atomic write goes to a temporary sibling first).
 */
public interface StreamOpener {
    OutputStream openOutputStream(Uri uri) throws IOException;
}
