package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Lays an activity's content out behind the system bars (edge to edge) on the oldest supported
 * levels, below API 28, and is the base that the newer levels' versions override. A bar style is a
 * RangedCallback: startIndex is its scrim colour over light content, endIndex over dark content.
 */
public class EdgeToEdgeImpl {
    /**
     * Lets the content draw under the bars, colours the bars with their style's scrim and asks for
     * dark bar icons where the bar is light.
     */
    public void apply(RangedCallback statusBarStyle, RangedCallback navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        Assertions.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarDark ? statusBarStyle.endIndex : statusBarStyle.startIndex);
        ParcelReader2 controller = new SystemUiController(window, new FlexibleHolder(view));
        controller.setAppearanceLightStatusBars(!statusBarDark);
        if (Build.VERSION.SDK_INT >= 26) {
            window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.endIndex : navigationBarStyle.startIndex);
            controller.setAppearanceLightNavigationBars(!navigationBarDark);
        } else {
            // Before API 26 the navigation bar cannot show dark icons, so it keeps its dark scrim.
            window.setNavigationBarColor(navigationBarStyle.endIndex);
        }
    }

    /** Sets how the window lays out around a display cutout; these levels keep the default. */
    public void applyWindowAttributes(Window window) {
    }
}
