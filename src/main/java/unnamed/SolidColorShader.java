/*
 * Paint source for a single color held as a packed long. onProgress writes that color into the
 * paint, scaled by the given alpha, and removes any shader. Equality is decided by ColorComparator
 * rather than raw long comparison.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorShader extends ProgressCallback {
   public final long color;

   public SolidColorShader(long color) {
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      boolean matches = other instanceof SolidColorShader;
      boolean result = false;
      if(matches) {
         long otherColor = ((SolidColorShader)other).color;
         long black = Color2.BLACK;
         matches = ColorComparator.colorsEqual(this.color, otherColor);
         if(!matches) {
            return result;
         }

         return true;
      } else {
         return result;
      }
   }

   @Override
   public final void onProgress(float alpha, long size, PaintWrapper paint) {
      // Paint alpha is reset to opaque because the requested opacity is folded into the color
      // itself.
      paint.setAlpha(1.0F);
      long baseColor = this.color;
      long paintColor = baseColor;
      // At alpha 1 the color is used unchanged. Otherwise its own alpha is multiplied: a color
      // alpha of 0.8 with alpha 0.5 gives 0.4.
      if(alpha != 1.0F) {
         alpha = Color2.alpha(baseColor) * alpha;
         paintColor = Color2.withAlpha(alpha, baseColor);
      }

      paint.setColor(paintColor);
      // A shader is cleared only if one is set, since a leftover shader would paint instead of the
      // solid color.
      if((Shader)paint.data != null) {
         paint.setShader((Shader)null);
      }

   }

   @Override
   public final int hashCode() {
      long black = Color2.BLACK;
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return HashUtils.concat("SolidColor(value=", Color2.toDisplayString(this.color), ")");
   }
}
