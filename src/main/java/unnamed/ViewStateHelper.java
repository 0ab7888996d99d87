/*
 * Static pass-throughs to View methods that get and set the state description, dispatch window
 * insets, and wrap the view's window insets controller in InsetsControllerCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewStateHelper {
    public static void setStateDescription(View view, CharSequence description) {
        view.setStateDescription(description);
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerCompat wrapWindowInsetsController(View view) {
        WindowInsetsController insetsController = view.getWindowInsetsController();
        // getWindowInsetsController can return null, for example when the view is not attached to
        // a window. That null is passed on to the caller.
        if (insetsController != null) {
            return new InsetsControllerCompat(insetsController);
        }
        return null;
    }
}
