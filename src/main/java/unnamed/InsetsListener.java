package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Receives the window insets that reach a view and returns the insets to pass on to its children.
 * Set on a view through ViewCompat.setOnApplyWindowInsetsListener, it gets the library's insets
 * wrapped as an InsetsState and hands back the insets of the state it returns.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new InsetsState(insets)).compat;
    }
}
