/*
 * Draws an action bar container's backgrounds by handing each draw to the container's own
 * drawables. In split mode only the split background is drawn; otherwise the main background is
 * drawn, with the stacked background over it when the bar is stacked. The outline is chosen the
 * same way but never comes from the stacked background. Alpha and color filter requests are
 * ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
   public final ActionBarContainer actionBarContainer;

   public ActionBarBackgroundDrawable(ActionBarContainer container) {
      this.actionBarContainer = container;
   }

   @Override
   public final void draw(Canvas canvas) {
      ActionBarContainer container = this.actionBarContainer;
      if (container.mIsSplit) {
         if (container.mSplitBackground != null) {
            container.mSplitBackground.draw(canvas);
         }
      } else {
         if (container.mBackground != null) {
            container.mBackground.draw(canvas);
         }

         // Drawn after the main background so it paints on top; it needs both a drawable and the
         // stacked flag.
         if (container.mStackedBackground != null && container.mIsStacked) {
            container.mStackedBackground.draw(canvas);
         }
      }

   }

   @Override
   public final int getOpacity() {
      // 0 is PixelFormat.UNKNOWN, so callers can assume nothing about transparency.
      return 0;
   }

   @Override
   public final void getOutline(Outline outline) {
      ActionBarContainer container = this.actionBarContainer;
      if (container.mIsSplit) {
         if (container.mSplitBackground != null) {
            container.mSplitBackground.getOutline(outline);
         }
      } else if (container.mBackground != null) {
         container.mBackground.getOutline(outline);
      }

   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
   }
}
