/*
 * Immutable pair of long numerator and denominator that is never reduced, so 2/4 prints as "2/4".
 * A zero denominator is replaced, so 5/0 becomes 0/1.
 */
package unnamed;

public final class Fraction {
   public final long numerator;
   public final long denominator;
   
   public Fraction(long numerator, long denominator) {
      super();
      // A zero denominator collapses to 0/1
      if (denominator == 0L) {
         this.numerator = 0L;
         this.denominator = 1L;
      } else {
         this.numerator = numerator;
         this.denominator = denominator;
      }
   }
   
   public final double toDouble() {
      // Both parts are converted to double first, so 1/2 gives 0.5 rather than 0.
      return (double)this.numerator / (double)this.denominator;
   }
   
   @Override
   public final String toString() {
      return this.numerator + "/" + this.denominator;
   }
}
