/*
 * Static helper that forwards insets to the view's dispatchApplyWindowInsets and returns the
 * insets that call yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        int defaultValue = Constants6.ZERO;
        return view.dispatchApplyWindowInsets(insets);
    }
}
