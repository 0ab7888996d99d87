/*
 * A stateless marker type: all of its instances are equal to each other, share one hash code and
 * print as its name.
 */
package unnamed;

public final class Assertive {

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof Assertive) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(1);
   }

   @Override
   public final String toString() {
      return "Assertive";
   }
}
