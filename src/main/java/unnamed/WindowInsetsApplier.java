/*
 * Adapts platform window insets to WindowInsetsCompat, passes them to the listener, and returns
 * the listener's result in platform form. Below API 30, insets are also sent to InsetsDispatcher,
 * and a fresh insets pass is requested on the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final MenuPresenterCallback listener;
    /**
     * The last insets handed to the listener; null until the first call.
     */
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, MenuPresenterCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets originalInsets) {
        WindowInsetsCompat insets = WindowInsetsCompat.fromPlatform(originalInsets, v);
        if (Build.VERSION.SDK_INT < 30) {
            InsetsDispatcher.dispatch(originalInsets, this.view);
            // Below API 30, insets equal to the previous ones go straight to the listener without
            // being stored or re-requested. The requestApplyInsets at the end therefore settles
            // after one repeat instead of looping.
            if (insets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, insets).toPlatform();
            }
        }
        // Recorded before calling the listener, so the pass triggered below sees them as
        // unchanged.
        this.lastInsets = insets;
        WindowInsetsCompat res = this.listener.onApplyWindowInsets(v, insets);
        if (Build.VERSION.SDK_INT >= 30) {
            return res.toPlatform();
        }
        WeakHashMap views = ViewCompatRegistry.views;
        v.requestApplyInsets();
        return res.toPlatform();
    }
}
