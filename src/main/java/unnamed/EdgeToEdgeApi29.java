/*
 * Sets a window up to draw under the system bars. It calls Assertions.setDecorFitsSystemWindows
 * with false and makes both bars transparent, with contrast enforcement off for the status bar and
 * on for the navigation bar. It then picks an appearance controller by SDK level and sets light or
 * dark bar appearance through it.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi29 extends WindowAttributesApplier2 {
    @Override
    public void apply(RangedCallback statusBarStyle, RangedCallback navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Each getClass call throws NullPointerException for a null argument, so all four must be
        // non-null before any window change is made.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        Assertions.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);

        FlexibleHolder holder = new FlexibleHolder(view);
        ParcelReader2 controller;
        // Level 35 and up uses InsetsControllerV35, 30 to 34 uses SystemBarsController, and lower
        // levels use SystemUiController, each wrapping the same window and holder.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerV35(window, holder);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new SystemBarsController(window, holder);
        } else {
            controller = new SystemUiController(window, holder);
        }

        // The dark flags are inverted, so statusBarDark true sets light status bar appearance to
        // false.
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
