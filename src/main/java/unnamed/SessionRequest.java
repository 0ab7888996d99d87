package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * What a text input session asks of the platform's input method: the connection the keyboard
 * talks to, with the editor attributes filled in.
 */
public interface SessionRequest {
    InputConnection createInputConnection(EditorInfo outAttributes);
}
