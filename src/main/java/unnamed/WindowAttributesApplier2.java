/*
 * Applies cutout mode 1 to the window's layout parameters through DispatchingCallback.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowAttributesApplier2 extends EdgeToEdgeImpl {
    @Override
    public void applyWindowAttributes(Window window) {
        // Throws NullPointerException early when window is null.
        window.getClass();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DispatchingCallback.setLayoutInDisplayCutoutMode(attributes, 1);
    }
}
