/*
 * Auto-size helper for an AppCompatTextView whose setTextSize passes the unit and size to
 * AppCompatTextView.superSetLineHeight on the wrapped view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCompatTextViewSizer
extends AutoSizeTextViewHelper {
    public final AppCompatTextView textView2;

    public AppCompatTextViewSizer(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView2 = appCompatTextView;
    }

    @Override
    public final void setTextSize(int n, float f) {
        AppCompatTextView.superSetLineHeight(this.textView2, n, f);
    }
}
