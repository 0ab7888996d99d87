package unnamed;

public abstract class HashTables {
   public static final long[] EmptyGroup = new long[]{-9187201950435737345L, -1L};

   static {
      new SlotTable(0);
   }

   // Inverse of shrinkCapacity: the capacity needed to hold the given number of entries.
   public static final int expandCapacity(int capacity) {
      int result;
      switch (capacity) {
         case 7:
            result = 8;
            break;
         default:
            // Example: 14 entries gives 13 / 7 + 14 = 15, and shrinkCapacity(15) = 15 - 15 / 8 =
            // 14.
            result = (capacity - 1) / 7 + capacity;
      }

      return result;
   }

   public static final int shrinkCapacity(int capacity) {
      int result;
      switch (capacity) {
         case 7:
            result = 6;
            break;
         default:
            // Example: capacity 16 gives 16 - 2 = 14 usable slots.
            result = capacity - capacity / 8;
      }

      return result;
   }

   public static final int initialCapacity(int capacity) {
      return capacity == 0 ? 6 : capacity * 2 + 1;
   }

   // All bits set up to and including the highest set bit of the value.
   public static final int highestBitMask(int value) {
      // Example: 5 (binary 101) gives 7. Zero and negatives give 0.
      return value > 0 ? -1 >>> Integer.numberOfLeadingZeros(value) : 0;
   }
}
