/*
 * Mutable position and length tagged with a kind byte. EMPTY is a shared kind-0 instance at 0, 0,
 * and any holder can change its public fields. updateFromView stores the item view's left edge as
 * position and its top edge as length.
 */
package unnamed;

import android.view.View;

public final class ViewRangeTracker {
   public static final ViewRangeTracker EMPTY = new ViewRangeTracker(0, 0, (byte) 0);
   public final byte kind;
   public int position;
   public int length;

   public ViewRangeTracker(int position, int length, byte kind) {
      this.kind = kind;
      this.position = position;
      this.length = length;
   }

   public void updateFromView(AdapterItemHolder holder) {
      View view = holder.itemView;
      this.position = view.getLeft();
      this.length = view.getTop();
      view.getRight();
      view.getBottom();
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0: {
            // Example: kind 0 with position 3 and length 5 prints ViewRangeTracker[position = 3,
            // length = 5]; other kinds fall back to Object.toString.
            StringBuilder builder = new StringBuilder(ViewRangeTracker.class.getSimpleName()).append("[position = ").append(this.position).append(", length = ");
            return StringBuilders.appendAndBuild(this.length, "]", builder);
         }
         default:
            return super.toString();
      }
   }

   /**
    * position and length keep their default of 0.
    */
   public ViewRangeTracker(byte kind) {
      this.kind = kind;
   }
}
