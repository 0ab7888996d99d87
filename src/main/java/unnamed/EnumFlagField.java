/*
 * Decodes one bit field of an int flags word into the matching CountProvider entry, sizing the
 * field to fit the largest entry index.
 */
package unnamed;

public final class EnumFlagField extends BaseOpcode {
   public final CountProvider[] values;

   public EnumFlagField(int offset, CountProvider[] values) {
      super(offset, bitWidthOf(values), (byte) 0);
      this.values = values;
   }

   // Number of bits needed to hold the highest entry index.
   private static int bitWidthOf(CountProvider[] enumEntries) {
      int bitWidth = 1;
      // Example: five entries give maxIndex 4, whose highest set bit is bit 2, so the width is 3;
      // a single entry keeps width 1.
      int maxIndex = enumEntries.length - 1;
      if (maxIndex != 0) {
         int bit = 31;

         while(true) {
            if (bit < 0) {
               TypeErrors.fail(enumEntries.getClass(), "Empty enum: ");
               throw null;
            }

            if ((1 << bit & maxIndex) != 0) {
               bitWidth = bit + 1;
               break;
            }

            --bit;
         }
      }

      return bitWidth;
   }

   @Override
   public Object test(int flags) {
      int mask = (1 << this.end) - 1;
      int offset = this.start;
      // Example: start 4, end 3 and flags 80 give mask 7, shifted mask 112 and field value 5,
      // matched against each entry's size(); no match returns null.
      int fieldValue = (flags & (mask << offset)) >> offset;

      for (CountProvider value : this.values) {
         if (value.size() == fieldValue) {
            return value;
         }
      }

      return null;
   }
}
