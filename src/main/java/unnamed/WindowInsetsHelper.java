/*
 * Wrappers around window-insets platform calls, reached through the shared instance except for the
 * static setListener. getUsableHeight and the two LayoutParams setters use calls added in Android
 * API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper instance = new WindowInsetsHelper();

    // Window height without the system bars.
    public int getUsableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // For bounds 2400 px tall, with a 100 px bar at the top and a 48 px bar at the bottom,
        // this returns 2400 - 148 = 2252.
        return metrics.getBounds().height() - (insets.top + insets.bottom);
    }

   public final void setFitInsetsSides(WindowManager.LayoutParams params, int sides) {
      params.setFitInsetsSides(sides);
   }

   public final void setFitInsetsTypes(WindowManager.LayoutParams params, int types) {
      params.setFitInsetsTypes(types);
   }

    /** Installs (or, with null, removes) the view's window-insets listener. */
    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
