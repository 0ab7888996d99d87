/*
 * Runs one of two actions chosen by kind: kind 0 marks a ViewPager2's current item as dirty and
 * its data set as changed, and any other value calls configurePageArrows on a LayoutStateHolder.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerRunnable extends EventDispatcher {
   public final byte kind;
   public final Object target;

   public PagerRunnable(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispatch() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ViewPager2 pager = (ViewPager2) target;
            pager.currentItemDirty = true;
            pager.dataSetChange.changed = true;
            break;
         default:
            ((LayoutStateHolder) target).configurePageArrows();
      }
   }
}
