/*
 * Stateless helpers for a Paint, reached through INSTANCE. One reads the color long and raises its
 * six-bit color space id by one when the id is 16 or more. One sets the blend mode from an int
 * through AppendableValue.toBlendMode. One sets the color as ARGB through ColorFactory, converting
 * first for three color space ids.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintExtensions {
   public static final PaintExtensions INSTANCE = new PaintExtensions();

   // The low six bits of a color long hold its color space id.
   public final long normalizeColorLong(Paint paint) {
      int black = Color2.BLACK;
      long colorLong = paint.getColorLong();
      long colorSpaceId = 0x3fL & colorLong;
      if (colorSpaceId < 16L) {
         return colorLong;
      }
      // Ids below 16 return as read; otherwise the id is raised by one, for example 20 becomes 21,
      // and the upper bits are kept.
      return colorLong & ~0x3fL | colorSpaceId + 1L;
   }

   public final void applyBlendMode(Paint paint, int value) {
      paint.setBlendMode(AppendableValue.toBlendMode(value));
   }

   public final void applyColor(Paint paint, long value) {
      int colorSpaceId = (int) (0x3fL & value);
      // Values tagged with the by0.extends_, by0.return_ or by0.static_ ids are first converted to
      // the by0.else_ space with Color2.convert; all other values go straight to
      // ColorFactory.toArgb.
      paint.setColor(colorSpaceId != by0.extends_.try_ && colorSpaceId != by0.return_.try_ && colorSpaceId != by0.static_.try_
            ? ColorFactory.toArgb(value)
            : ColorFactory.toArgb(Color2.convert(value, by0.else_)));
   }
}
