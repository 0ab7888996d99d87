/*
 * Forwards a view's visibility change, with its virtual id and visible flag, to the platform
 * AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class ViewVisibilityNotifier {

    public static void notifyVisibilityChanged(View view, AutofillManager autofillManager, int i, boolean z) {
        autofillManager.notifyViewVisibilityChanged(view, i, z);
    }
}
