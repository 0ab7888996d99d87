package unnamed;

import android.view.View;

/**
 * The window-insets listener JobFactory.applyInsets installs (kind 15): each time insets arrive it hands the
 * listener a fresh copy of the padding the view had before the listener was installed, so the listener may
 * add the insets to that original padding without them piling up across passes.
 */
public final class PaddingInsetsListener implements MenuPresenterCallback {
    public final ViewInsetsApplier listener;
    public final Margins original;
    public final byte kind;

    public PaddingInsetsListener(ViewInsetsApplier listener, Margins original, byte kind) {
        this.listener = listener;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Margins padding = new Margins();
        padding.left = original.left;
        padding.top = original.top;
        padding.right = original.right;
        padding.bottom = original.bottom;
        return listener.applyInsets(view, insets, padding);
    }
}
