/*
 * Static pass-throughs that read and set a View's autofill importance by calling the platform View
 * methods directly.
 */
package unnamed;

import android.view.View;

public abstract class AutofillImportanceCompat {
    public static int getImportance(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportance(View view, int importance) {
        view.setImportantForAutofill(importance);
    }
}
