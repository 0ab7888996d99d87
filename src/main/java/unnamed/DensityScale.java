/*
 * An immutable value that pairs a display density with a font scale and is compared and hashed
 * field by field.
 */
package unnamed;

public final class DensityScale implements Density {
   public final float density;
   public final float fontScale;

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   public DensityScale(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DensityScale)) {
         return false;
      } else {
         DensityScale that = (DensityScale)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode, so equals and hashCode agree.
         return Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.density);
      result = result * 31 + Float.hashCode(this.fontScale);
      return result;
   }

   @Override
   public final String toString() {
      return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
   }
}
