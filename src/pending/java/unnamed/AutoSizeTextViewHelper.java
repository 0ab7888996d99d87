/*
 * Adapts an AppCompatTextView to the ViewIntForwarder callbacks, mapping the primary value to its
 * first-baseline-to-top height and the secondary value to its last-baseline-to-bottom height.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sends both int callbacks to the static helpers on the wrapped text view.
 */
public class AutoSizeTextViewHelper extends ViewIntForwarder {

    public final AppCompatTextView textView;

    public AutoSizeTextViewHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView, (byte) 6);
        // Kept as the concrete type so both forwarding methods can pass it straight to the static
        // AppCompatTextView setters.
        this.textView = appCompatTextView;
    }

    @Override
    public final void forwardPrimary(int i) {
        AppCompatTextView.superSetFirstBaselineToTopHeight(this.textView, i);
    }

    @Override
    public final void forwardSecondary(int i) {
        AppCompatTextView.superSetLastBaselineToBottomHeight(this.textView, i);
    }
}
