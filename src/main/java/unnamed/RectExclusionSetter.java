/*
 * On scroll start, excludes the whole view from system gestures with a single rect from (0, 0) to
 * width by height.
 */
package unnamed;

import android.graphics.Rect;

public class RectExclusionSetter extends InAppMessageFactory {
   @Override
   public final void onScrollStarted(ComposeHostView view, int width, int height) {
      Rect[] rects = new Rect[]{new Rect(0, 0, width, height)};
      view.setSystemGestureExclusionRects(CollectionUtils3.toList(rects));
   }

   public RectExclusionSetter() {
      super(0);
   }
}
