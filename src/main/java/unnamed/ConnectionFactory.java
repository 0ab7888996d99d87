package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Makes the editor's input connection for the IME, filling in the given EditorInfo.
 */
public interface ConnectionFactory {
    EditorConnection create(EditorInfo editorInfo);
}
