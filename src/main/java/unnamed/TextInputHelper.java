package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Formats the text view's content again once the formatter has loaded, if the filter that
 * registered it is still on the view.
 */
public final class TextInputHelper extends Listener6 {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<TextInputFilter> filterRef;

    public TextInputHelper(TextView textView, TextInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void onReset() {
        TextView textView = this.viewRef.get();
        TextInputFilter filter = this.filterRef.get();
        if (textView == null || filter == null || !textView.isAttachedToWindow()) {
            return;
        }
        boolean registered = false;
        for (InputFilter f : textView.getFilters()) {
            if (f == filter) {
                registered = true;
            }
        }
        if (!registered) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = TextFormatter.get().format(0, original.length(), 0, original);
        if (result == original) {
            return;
        }
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable) {
            Spannable spannable = (Spannable) result;
            if (start >= 0 && end >= 0) {
                Selection.setSelection(spannable, start, end);
            } else if (start >= 0) {
                Selection.setSelection(spannable, start);
            } else if (end >= 0) {
                Selection.setSelection(spannable, end);
            }
        }
    }
}
