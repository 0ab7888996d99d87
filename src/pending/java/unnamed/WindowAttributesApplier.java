package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends EdgeToEdgeApi29 {
   @Override
   public void applyWindowAttributes(Window window) {
      LayoutParamsHelper.setLayoutInDisplayCutoutMode(window.getAttributes(), 3);
   }
}
