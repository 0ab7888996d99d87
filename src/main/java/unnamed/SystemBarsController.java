/*
 * Changes system bar appearance and shows or hides bars for a window. Built from a Window, it
 * keeps that window and toggles legacy visibility bits on the decor view. Built from a
 * WindowInsetsController alone, window stays null and appearance goes through the controller's
 * appearance mask. show and hide first call into the host's target, then into the insets
 * controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends ParcelReader2 {
    public final FlexibleHolder host;
    public final WindowInsetsController insetsController;
    public Window window;

    public SystemBarsController(Window window, FlexibleHolder keyboardVisibilityController) {
        // The controller is taken from the window before the window is stored.
        this(window.getInsetsController(), keyboardVisibilityController);
        this.window = window;
    }

    @Override // unnamed.ParcelReader2
    public final void show() {
        ((ConnectionFailedAdapter) this.host.target).focusView();
        this.insetsController.show(0);
    }

    /**
     * i is a decor-view visibility bit mask used only when window is set; colorInt is the
     * controller appearance mask used only when window is null; b sets those bits when true and
     * clears them when false.
     */
    public final void setSystemBarsAppearance(int i, int colorInt, boolean b) {
        Window window = this.window;
        if (window == null) {
            WindowInsetsController windowInsetsController = this.insetsController;
            if (b) {
                windowInsetsController.setSystemBarsAppearance(colorInt, colorInt);
                return;
            } else {
                // Appearance 0 under mask colorInt clears just those bits and leaves the others
                // unchanged.
                windowInsetsController.setSystemBarsAppearance(0, colorInt);
                return;
            }
        }
        if (b) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
        } else {
            View decorView2 = window.getDecorView();
            // Example: visibility 0x2100 with i = 0x2000 clears to 0x0100; the set branch ORs it
            // back to 0x2100.
            decorView2.setSystemUiVisibility((~i) & decorView2.getSystemUiVisibility());
        }
    }

    @Override // unnamed.ParcelReader2
    public final void hide() {
        ((ConnectionFailedAdapter) this.host.target).hideKeyboard();
        this.insetsController.hide(0);
    }

    @Override // unnamed.ParcelReader2
    public boolean isAppearanceLightStatusBars() {
        Window window = this.window;
        if (window != null) {
            // Checks the same bits setAppearanceLightStatusBars sets: 8192 on the decor view, 8 in
            // the controller appearance.
            if ((window.getDecorView().getSystemUiVisibility() & 8192) == 0) {
                return false;
            }
        } else {
            WindowInsetsController windowInsetsController = this.insetsController;
            windowInsetsController.setSystemBarsAppearance(0, 0);
            if ((windowInsetsController.getSystemBarsAppearance() & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ParcelReader2
    public void setAppearanceLightNavigationBars(boolean b) {
        setSystemBarsAppearance(16, 16, b);
    }

    @Override // unnamed.ParcelReader2
    public void setAppearanceLightStatusBars(boolean b) {
        setSystemBarsAppearance(8192, 8, b);
    }

    public SystemBarsController(WindowInsetsController windowInsetsController, FlexibleHolder keyboardVisibilityController) {
        this.insetsController = windowInsetsController;
        this.host = keyboardVisibilityController;
    }
}
