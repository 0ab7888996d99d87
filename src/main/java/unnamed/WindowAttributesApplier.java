/*
 * Overrides the API 29 edge-to-edge step to set the window's cutout mode to 3.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends EdgeToEdgeApi29 {
   @Override
   public void applyWindowAttributes(Window window) {
      DispatchingCallback.setLayoutInDisplayCutoutMode(window.getAttributes(), 3);
   }
}
