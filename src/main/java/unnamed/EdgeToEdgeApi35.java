package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge to edge on API 35 and later, where the system draws the bars transparent itself and
 * ignores bar colours: only the layout, the contrast scrims and the icon appearance are set.
 */
public class EdgeToEdgeApi35 extends WindowAttributesApplier {
    @Override
    public void apply(RangedCallback statusBarStyle, RangedCallback navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        Assertions.setDecorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        ParcelReader2 controller = new InsetsControllerV35(window, new FlexibleHolder(view));
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
