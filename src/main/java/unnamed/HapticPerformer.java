/*
 * Triggers haptic feedback on a view. performHaptic first narrows the requested type to a fixed
 * set of accepted codes and turns anything else into -1. It then converts the code with
 * MapUtils.mapLegacyCode and calls the view's performHapticFeedback only when the converted value
 * is not -1.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HapticPerformer implements HapticFeedback {
   public final View view;

   public HapticPerformer(View view) {
      this.view = view;
   }

   public final void performHaptic(int type) {
      // Only the known feedback types pass through unchanged; anything else becomes -1.
      int feedback;
      if (type == 0) {
         feedback = 0;
      } else if (type == 16) {
         feedback = 16;
      } else if (type == 6) {
         feedback = 6;
      } else if (type == 13) {
         feedback = 13;
      } else if (type == 23) {
         feedback = 23;
      } else if (type == 3) {
         feedback = 3;
      } else if (type == 17) {
         feedback = 17;
      } else if (type == 27) {
         feedback = 27;
      } else if (type == 26) {
         feedback = 26;
      } else if (type == 9) {
         feedback = 9;
      } else if (type == 22) {
         feedback = 22;
      } else if (type == 21) {
         feedback = 21;
      } else if (type == 1) {
         feedback = 1;
      } else {
         feedback = -1;
      }

      WeakHashMap views = ViewCompatRegistry.views;
      // For example, type 5 is not among the accepted codes, so the value passed here is -1.
      int constant = MapUtils.mapLegacyCode(feedback);
      // A -1 from the mapper means no platform constant applies, so no haptic is performed.
      if (constant == -1) {
         return;
      }

      this.view.performHapticFeedback(constant);
   }
}
