/*
 * A draw result carrying a count, which equals another only when their counts match.
 */
package unnamed;

public final class SuccessDraws implements DrawResult {
   public final int count;

   public SuccessDraws(int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessDraws) {
            SuccessDraws draws = (SuccessDraws) other;
            if (this.count == draws.count) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash uses the count alone, which matches equals.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      // Produces text such as SuccessDraws(count=3).
      return Strings.concatIntAndStrings(this.count, "SuccessDraws(count=", ")");
   }
}
