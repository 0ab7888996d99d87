/*
 * Handles the result of a font load for either a Chip or a TextDrawer, chosen by mode. On success,
 * a Chip sets its text again and requests layout and a redraw; it ignores failure. A TextDrawer is
 * marked dirty and its listener's state cleared after a failure, or after a success that was not
 * resolved synchronously.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontRetrievalCallback extends TextAppearanceFontCallback {
   // 0: the target is a Chip, otherwise a TextDrawer
   public final byte mode;
   public final Object target;

   public FontRetrievalCallback(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   private final void ignoreFailure(int reason) {
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
      byte mode = this.mode;
      Object target = this.target;
      if(mode != 0) {
         // A font resolved synchronously leaves the drawer untouched.
         if(!resolvedSynchronously) {
            TextDrawer drawer = (TextDrawer)target;
            drawer.textDirty = true;
            // viewRef may no longer yield a listener, in which case only the dirty flag is set.
            StateHolder5 listener = (StateHolder5)drawer.viewRef.get();
            if(listener != null) {
               listener.clearState();
            }
         }
      } else {
         Chip chip = (Chip)target;
         ChipState state = chip.chipDrawable;
         // Setting the text again makes the chip measure it with the loaded font
         chip.setText(state.shouldDrawText ? state.text : chip.getText());
         chip.requestLayout();
         chip.invalidate();
      }
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      switch(this.mode) {
      case 0:
         return;
      default:
         TextDrawer drawer = (TextDrawer)this.target;
         drawer.textDirty = true;
         StateHolder5 listener = (StateHolder5)drawer.viewRef.get();
         if(listener != null) {
            listener.clearState();
         }
      }
   }
}
