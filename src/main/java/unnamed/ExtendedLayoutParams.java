/*
 * Layout parameters that add an anchor id and a column to ItemLayoutParams2.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ItemLayoutParams2 {
   public int anchorId;
   public int column;

   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
      // Only this constructor sets these values; the other constructors leave both fields at
      // Java's default 0, so anchorId is 0 there, not -1.
      this.anchorId = -1;
      this.column = 0;
   }
}
