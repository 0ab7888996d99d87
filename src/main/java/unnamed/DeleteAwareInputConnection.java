/*
 * Sends an editor's surrounding-text deletions through TextFormatter before the wrapped
 * InputConnection. At construction it lets TextFormatter adjust the EditorInfo when one is
 * configured.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * Offers deletions to the emoji support first; the wrapped connection handles them only when
 * it declines.
 */
public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public DeleteAwareInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        // With mutable set to false, the wrapped target cannot be swapped later through setTarget.
        super(target, false);
        this.textView = textView;
        // When no formatter is configured, outAttrs is left exactly as the caller filled it.
        if (TextFormatter.isConfigured()) {
            TextFormatter.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Lengths here count UTF-16 chars, shown by the final false. The Editable is fetched on
        // each call rather than cached.
        boolean isDispatched = TextFormatter.deleteSurrounding(this, textView.getEditableText(), beforeLength, afterLength, false);

        if (isDispatched) {
            return true;
        }

        // Falls back to the wrapped connection with the unchanged lengths.
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The last argument true tells TextFormatter the lengths count code points.
        boolean isDispatched = TextFormatter.deleteSurrounding(this, textView.getEditableText(), beforeLength, afterLength, true);

        if (isDispatched) {
            return true;
        }

        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
