package unnamed;

import android.view.View;

/**
 * Receives the window insets that reach a view and returns the insets to pass on to its children.
 */
public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
