/*
 * Immutable path command holding two points (x1, y1) and (x2, y2).
 */
package unnamed;

public final class SmoothQuadCommand extends FlagsBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public SmoothQuadCommand(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SmoothQuadCommand)) {
         return false;
      } else {
         SmoothQuadCommand other = (SmoothQuadCommand)o;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.x1, other.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, other.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, other.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, other.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are mixed in the order x1, y1, x2, y2 with multiplier 31, and y2 is added last.
      return Float.hashCode(this.y2) + Strings.hashFloatMix(Strings.hashFloatMix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
   }

   @Override
   public final String toString() {
      return Strings.appendFloats("ReflectiveCurveTo(x1=", this.x1, "", this.y1, "").append(this.x2).append("")
              .append(this.y2).append(")").toString();
   }
}
