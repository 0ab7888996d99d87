/*
 * Wraps a packed long text unit value and names its unit type.
 */
package unnamed;

public final class TextUnit2 {
   public final long packedValue;

   public static final boolean isSameBits(long otherBits, long bits) {
      return otherBits == bits;
   }

   public static String unitName(long unit) {
      // The whole value is compared, not only the upper bits: 1L << 32 is Sp and 2L << 32 is Em,
      // so a value with any low bits set, such as (1L << 32) | 5, prints as Invalid.
      if (isSameBits(unit, 0L)) {
         return "Unspecified";
      } else if (isSameBits(unit, 4294967296L)) {
         return "Sp";
      } else if (isSameBits(unit, 8589934592L)) {
         return "Em";
      } else {
         return "Invalid";
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TextUnit2)) {
         return false;
      } else {
         long otherValue = ((TextUnit2)other).packedValue;
         return this.packedValue == otherValue;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   public TextUnit2(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final String toString() {
      return unitName(this.packedValue);
   }
}
