/*
 * Builds a WindowInsetsCompat from a view's root insets. It returns null when the view has no root
 * insets, which Android reports while it is not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsCompat computeWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }

        WindowInsetsCompat outInsets = WindowInsetsCompat.toCompat(insets, null);
        TypedWindowInsets impl = outInsets.impl;
        // The impl is linked to its wrapper first, then receives root view data; finish runs last,
        // after both apply steps.
        impl.attach(outInsets);
        View decorView = view.getRootView();
        impl.applyRoot(decorView);
        impl.applyView(decorView);
        impl.finish();
        return outInsets;
    }
}
