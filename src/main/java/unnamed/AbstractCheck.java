/*
 * Base check whose match and emptiness tests both default to false.
 */
package unnamed;

public abstract class AbstractCheck {
   public boolean matches(final int[] baseIds) {
      return false;
   }

   public boolean isEmpty() {
      return false;
   }
}
