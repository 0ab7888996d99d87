package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * The editor's own input connection, made by a ConnectionFactory for one EditorInfo; the
 * ConnectionWrapper handed to the IME forwards to it.
 */
public interface EditorConnection extends InputConnection {
}
