/*
 * Number backed by its text, which is parsed again on every conversion call. Equality and hashing
 * use the raw text, so "1" and "1.0" are unequal even though their numeric values match.
 */
package unnamed;

public final class StringNumber extends Number {
   public final String text;

   public StringNumber(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringNumber)) {
         return false;
      } else {
         StringNumber number = (StringNumber)other;
         return this.text.equals(number.text);
      }
   }

   @Override
   public final double doubleValue() {
      return Double.parseDouble(this.text);
   }

   @Override
   public final float floatValue() {
      return Float.parseFloat(this.text);
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final int intValue() {
      // Tries int, then long, then parseBigDecimal. Example: "4294967297" fails as an int, parses
      // as a long and is cast to 1, while "1.5" falls through to parseBigDecimal.
      String text = this.text;
      try {
         return Integer.parseInt(text);
      } catch (NumberFormatException e) {
         long parsed;
         try {
            parsed = Long.parseLong(text);
         } catch (NumberFormatException e1) {
            return CompatUtils.parseBigDecimal(text).intValue();
         }
         return (int)parsed;
      }
   }

   @Override
   public final long longValue() {
      String text = this.text;
      try {
         // Skips the int attempt; text that is not a whole long, such as "2.5", goes to
         // parseBigDecimal.
         return Long.parseLong(text);
      } catch (NumberFormatException e) {
         return CompatUtils.parseBigDecimal(text).longValue();
      }
   }

   @Override
   public final String toString() {
      return this.text;
   }
}
