/*
 * Stateless singleton that installs the shared TranslationCallback on a view or removes whatever
 * translation callback the view has.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(TranslationCallback.INSTANCE);
    }

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }
}
