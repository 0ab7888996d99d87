/*
 * Wraps one Android Bitmap so drawing code can pass it around.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
   public final Bitmap bitmap;

   public BitmapHolder(Bitmap bitmap) {
      this.bitmap = bitmap;
   }
}
