/*
 * Shows and hides the soft keyboard through a WindowInsetsController, using the controller field
 * when it is set and otherwise the bound view's own controller. focusView requests the IME inset
 * before delegating to the superclass. hideKeyboard falls back to the superclass only when neither
 * source yields a controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsHandler extends ConnectionFailedAdapter {
    public WindowInsetsController controller;
    public View view;

    public ImeInsetsHandler(Object value, byte kind) {
        super(value, kind);
    }

    @Override
    public final void focusView() {
        View boundView = this.view;
        if (boundView != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) boundView.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.controller;
        if (windowInsetsController == null) {
            // With neither a controller nor a view, nothing is shown here, but the superclass call
            // below still runs.
            windowInsetsController = boundView != null ? boundView.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.focusView();
    }

    @Override
    public final void hideKeyboard() {
        View boundView = this.view;
        WindowInsetsController windowInsetsController = this.controller;
        if (windowInsetsController == null) {
            windowInsetsController = boundView != null ? boundView.getWindowInsetsController() : null;
        }
        if (windowInsetsController == null) {
            super.hideKeyboard();
            return;
        }
        // The flag starts false and is handed to the listener, which is registered before the
        // check so that the check reads whatever the listener has left in it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ImeVisibilityListener softwareKeyboardVisibilityListener = new ImeVisibilityListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(softwareKeyboardVisibilityListener);
        // While the flag is still false and a view exists, the keyboard is also hidden through
        // InputMethodManager using the view's window token.
        if (!atomicBoolean.get() && boundView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) boundView.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(boundView.getWindowToken(), 0);
        }
        // The listener is removed before the final hide, so it only sees changes between
        // registration and this point.
        windowInsetsController.removeOnControllableInsetsChangedListener(softwareKeyboardVisibilityListener);
        // The IME inset is hidden through the controller whether or not the InputMethodManager
        // path ran.
        windowInsetsController.hide(WindowInsets.Type.ime());
    }
}
