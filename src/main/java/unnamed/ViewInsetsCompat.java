package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The project's copy of the window-insets part of androidx's ViewCompat. */
public final class ViewInsetsCompat {
    private ViewInsetsCompat() {
    }

    /**
     * Sets the listener that applies window insets to the view, or clears it with null. The platform
     * listener wraps the insets for the listener and hands its result back.
     */
    public static void setOnApplyWindowInsetsListener(View view, final MenuPresenterCallback listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                WindowInsets result = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v)).toWindowInsets();
                return result != null ? result : WindowInsets.CONSUMED;
            }
        });
    }
}
