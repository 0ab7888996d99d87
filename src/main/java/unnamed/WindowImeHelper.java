/*
 * Asks the insets controller of a window's decor view to show the IME insets. It uses the
 * WindowInsetsController and WindowInsets.Type calls added in Android API 30.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowImeHelper {
   public static void showImeInsets( Window window) {
      View decorView = window.getDecorView();
      WindowInsetsController controller = decorView.getWindowInsetsController();
      int types = WindowInsets.Type.ime();
      controller.show(types);
   }
}
