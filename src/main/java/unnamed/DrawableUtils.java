/*
 * Packs a drawable's intrinsic width and height into one long, and returns a fixed marker when
 * either dimension is negative.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableUtils {
   public static final Lazy mainHandler;

   static {
      // NONE mode takes no lock, so concurrent first access may run the factory more than once.
      mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, SerializerFactory.defaultFactory);
   }

   public static final long packIntrinsicSize(Drawable drawable) {
      long packed;
      if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
         // Unspecified size marker
         packed = 9205357640488583168L;
         return packed;
      }

      float width = (float) drawable.getIntrinsicWidth();
      float height = (float) drawable.getIntrinsicHeight();
      int widthBits = Float.floatToRawIntBits(width);
      long heightBits = (long) Float.floatToRawIntBits(height) & 4294967295L;
      // Width goes in the high 32 bits and height in the low 32; the mask keeps the height bits
      // from sign-extending into the high half.
      packed = (long) widthBits << 32 | heightBits;
      return packed;
   }
}
