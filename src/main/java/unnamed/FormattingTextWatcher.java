/*
 * Keeps an EditText's text formatted as the user types. onTextChanged sends each insertion to the
 * shared TextFormatter when its load state is 1. While the state is 0 or 3, it instead registers
 * one lazily created EditTextHighlighter as an init callback. restoreSelection reformats the whole
 * text of an attached EditText, reading the selection before formatting and setting it again
 * afterwards. Setting enabled to false stops the watcher from formatting.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FormattingTextWatcher implements TextWatcher {

    /**
     * Created on first need and then reused, so repeated edits while the formatter loads register
     * the same object.
     */
    public EditTextHighlighter highlighter;

    public final EditText editText;
    public boolean enabled;

    public FormattingTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void restoreSelection(EditText editText, int mode) {
        // Only load state 1 formats; a null or detached view is left alone.
        if (mode != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }

        Editable editable = editText.getEditableText();
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);

        TextFormatter formatter = TextFormatter.get();
        formatter.format(0, editable == null ? 0 : editable.length(), 0, editable);

        // Restores a range when both ends are known; otherwise it places the cursor at whichever
        // end is non-negative.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(editable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(editable, start);
        } else if (end >= 0) {
            Selection.setSelection(editable, end);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText targetEditText = editText;

        if (targetEditText.isInEditMode() || !enabled || !TextFormatter.isConfigured()) {
            return;
        }
        // Edits that remove more characters than they insert are skipped, and format needs a
        // Spannable.
        if (before > count || !(s instanceof Spannable)) {
            return;
        }

        int mode = TextFormatter.get().getLoadState();

        // States other than 0, 1 and 3 match no case and leave the text unformatted.
        switch (mode) {
            case 0:
            case 3:
                TextFormatter.get().registerInitCallback(
                        highlighter == null ? (highlighter = new EditTextHighlighter(targetEditText)) : highlighter
                );

                return;

            case 1:
                // Only the inserted range is formatted: typing "ab" at index 5 gives start 5 and
                // count 2, so the range is 5 to 7.
                TextFormatter.get().format(start, start + count, 0, (Spannable) s);

                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
