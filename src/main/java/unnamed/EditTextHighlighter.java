package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

/** Formats the edit text's content again once the formatter has loaded. */
public final class EditTextHighlighter extends Listener6 {
    public final WeakReference<EditText> editTextRef;

    public EditTextHighlighter(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onReset() {
        FormattingTextWatcher.restoreSelection(this.editTextRef.get(), 1);
    }
}
