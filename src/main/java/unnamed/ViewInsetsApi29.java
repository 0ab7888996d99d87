package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** API 29 window-inset calls. */
public final class ViewInsetsApi29 {
    private ViewInsetsApi29() {
    }

    /**
     * Lets view take what it consumes of the system-window insets in insets: insets gets what is
     * left for the children and localInsets what the view keeps.
     */
    public static void computeSystemWindowInsets(Rect insets, Rect localInsets, View view) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build();
        Insets left = view.computeSystemWindowInsets(in, localInsets).getSystemWindowInsets();
        insets.set(left.left, left.top, left.right, left.bottom);
    }
}
