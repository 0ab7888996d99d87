/*
 * Wraps a Rect2 as a BoundsSupplier; getBounds returns it, and equals and hashCode follow the
 * wrapped value, so wrappers of equal rectangles are equal.
 */
package unnamed;

public final class ValueWrapper6 extends BoundsSupplier {
   public final Rect2 value;

   public ValueWrapper6(Rect2 value) {
      this.value = value;
   }

   @Override
   public final Rect2 getBounds() {
      return this.value;
   }

   /**
    * A null value makes equals, when given another wrapper, and hashCode throw
    * NullPointerException.
    */
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ValueWrapper6) {
            Rect2 thisValue = this.value;
            Rect2 otherValue = ((ValueWrapper6)other).value;
            if(thisValue.equals(otherValue)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
