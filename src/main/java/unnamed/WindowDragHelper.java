/*
 * Moves a window sideways while it is dragged. The current translation is the window's layout x,
 * and setting it writes that x back and calls updateViewLayout on the container from
 * containerProvider.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class WindowDragHelper extends DragTouchListener {
   public final WindowManager.LayoutParams layoutParams;
   public final WindowManager windowManager;
   public final MessageViewHolder containerProvider;

   public WindowDragHelper(View view, TypedWrapper wrapper, WindowManager.LayoutParams layoutParams, WindowManager windowManager, MessageViewHolder containerProvider) {
      super(view, wrapper);
      this.layoutParams = layoutParams;
      this.windowManager = windowManager;
      this.containerProvider = containerProvider;
   }

   @Override
   public final float currentTranslation() {
      return (float)this.layoutParams.x;
   }

   @Override
   public final void setTranslation(float translation) {
      WindowManager.LayoutParams params = this.layoutParams;
      // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3, dropping
      // fractional drag offsets.
      params.x = (int)translation;
      // layoutParams is changed in place, and updateViewLayout applies it to the container.
      ViewGroup container = this.containerProvider.getContainer();
      this.windowManager.updateViewLayout(container, params);
   }
}
