/*
 * Stateless singleton that sets a view's focusable mode and whether the default focus highlight is
 * drawn. Both View calls need API level 26 or higher.
 */
package unnamed;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void applyFocusSettings(View view, int focusable, boolean defaultFocusHighlightEnabled) {
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }
}
