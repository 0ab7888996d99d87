package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.ralbemex.ralbemex.R;

/**
 * Below API 30 the insets also go to the inset-animation listener set on the view (see
 * ViewListenerCompat.setInsetsListener), which works out the animations from their changes.
 */
public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static void dispatch(WindowInsets insets, View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) listener).onApplyWindowInsets(view, insets);
        }
    }
}
