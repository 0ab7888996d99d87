/*
 * When closeDrawerView runs, it moves the SideSheetBehavior to the stored state and reports true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetClickListener implements CompatDelegateInfo {
   public final SideSheetBehavior behavior;
   public final byte state;

   public SideSheetClickListener(SideSheetBehavior behavior, int state) {
      this.behavior = behavior;
      // The state is narrowed to a byte, so values outside -128 to 127 wrap: 300 is stored as 44.
      this.state = (byte)state;
   }

   @Override
   public final boolean closeDrawerView(View view) {
      this.behavior.setState(this.state);
      return true;
   }
}
