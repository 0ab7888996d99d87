package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The system-bars controller for API 35 and later: it changes the bars through the window's
 * WindowInsetsController like the API 30 one, and reads the light-status-bar setting from the
 * controller's appearance bits, since the old visibility flags no longer report it.
 */
public class InsetsControllerV35 extends SystemBarsController {
    public InsetsControllerV35(Window window, FlexibleHolder keyboardVisibilityController) {
        super(window, keyboardVisibilityController);
    }

    public InsetsControllerV35(WindowInsetsController insetsController, FlexibleHolder keyboardVisibilityController) {
        super(insetsController, keyboardVisibilityController);
    }

    @Override
    public boolean isAppearanceLightStatusBars() {
        // 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS.
        return (this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }
}
