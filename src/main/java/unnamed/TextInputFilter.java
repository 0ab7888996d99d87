/*
 * Filters edits to a TextView according to TextFormatter's load state. State 1 passes the inserted
 * text through TextFormatter.format. States 0 and 3 register a TextInputHelper, created on first
 * need, as an init callback. Any other state, and edit mode, return the source unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {
    public TextInputHelper helper;
    public final TextView textView;

    public TextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // In the layout editor preview, nothing is formatted and no helper is registered.
        if (!textView.isInEditMode()) {
            int mode = TextFormatter.get().getLoadState();
            if (mode != 0) {
                if (mode == 1) {
                    // Returns source as is when it is null, or when the view's own current text is
                    // inserted into an empty destination at position 0.
                    if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) || source == null) {
                        return source;
                    }
                    // Only the inserted range from start to end is formatted, so a partial source
                    // is cut down first, and the returned text replaces that range.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return TextFormatter.get().format(0, source.length(), 0, source);
                }
                if (mode != 3) {
                    return source;
                }
            }
            // Modes 0 and 3 register the helper and leave the text unchanged
            TextFormatter textFormatterInstance = TextFormatter.get();
            TextInputHelper helper = this.helper;
            // One helper per filter is created on first need and reused for every later
            // registration.
            if (helper == null) {
                helper = new TextInputHelper(textView, this);
                this.helper = helper;
            }
            textFormatterInstance.registerInitCallback(helper);
            return source;
        }
        return source;
    }
}
