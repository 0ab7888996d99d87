/*
 * A RippleDrawable that gets a mask drawable only when bounded. An unbounded instance reports
 * itself as projected only while it computes its dirty bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
   public boolean projected;
   public Color2 root;
   public final boolean bounded;

   public ProjectedRippleDrawable(boolean bounded) {
      super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
      this.bounded = bounded;
   }

   @Override
   public final Rect getDirtyBounds() {
      // projected is true only during the super call and is reset afterwards, so isProjected
      // returns false at all other times.
      if(!this.bounded) {
         this.projected = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      this.projected = false;
      return dirtyBounds;
   }

   @Override
   public final boolean isProjected() {
      return this.projected;
   }
}
