package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window style of the app's bottom-sheet dialogs.
 */
public final class WindowStyles {

    private WindowStyles() {
    }

    /**
     * Makes the navigation bar see-through, so the sheet's surface runs on under it, with the bar's
     * icons dark on a light theme and light on a night theme.
     */
    public static void applyWindowStyle(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
        int night = window.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightNavigationBars(night != Configuration.UI_MODE_NIGHT_YES);
    }
}
