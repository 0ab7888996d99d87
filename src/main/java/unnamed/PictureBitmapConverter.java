/*
 * Draws an android.graphics.Picture into a new Bitmap using Bitmap.createBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureBitmapConverter {
   public static Bitmap toBitmap(Picture picture) {
      return Bitmap.createBitmap(picture);
   }
}
