/*
 * Value holder for one Measurer. Equality and hashing both come from the Measurer, and toString
 * labels it HorizontalCrossAxisAlignment.
 */
package unnamed;

public final class HorizontalAlignmentWrapper {
   public final Measurer horizontal;
   
   public HorizontalAlignmentWrapper(Measurer horizontal) {
      super();
      this.horizontal = horizontal;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalAlignmentWrapper)) {
         return false;
      } else {
         HorizontalAlignmentWrapper wrapper = (HorizontalAlignmentWrapper) other;
         // Two wrappers are equal when their measurers are equal under nullSafeEquals.
         return ObjectEquality.nullSafeEquals(this.horizontal, wrapper.horizontal);
      }
   }
   
   @Override
   public final int hashCode() {
      return this.horizontal.hashCode();
   }
   
   @Override
   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
   }
}
