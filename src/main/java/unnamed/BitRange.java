/*
 * Splits index plus one into the exponent of its highest power of two and the bits below it;
 * DataIterator handles iteration.
 */
package unnamed;

import java.util.Iterator;

public final class BitRange implements Iterable {
   public final int exponent;
   public final long offset;

   public BitRange(int index) {
      index++;
      this.exponent = (int) Math.floor(Math.log((double) index) / Math.log(2.0D));
      // Example: index 5 becomes 6, which gives exponent 2 and offset 3 & 6 = 2.
      this.offset = (long) Math.pow(2.0D, (double) this.exponent) - 1L & (long) index;
   }

   @Override
   public final Iterator iterator() {
      return new DataIterator(this);
   }
}
