/*
 * Holds static helpers over two structures: a group table stored as a flat int array with five
 * ints per group, and a list of SourceLocation entries sorted by location. groupNodeCount and
 * setGroupDataIndex read and write the fields at offsets address*5+1 and address*5+4.
 * findOrInsertIndex uses binarySearchKey to return a match's index or the position where the
 * location would be inserted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
   public static final int groupNodeCount(int[] groups, int address) {
      // E.g. field 1 = 0x30000000 shifts to 3, which has two set bits, so with field 4 = 5 the
      // count is 7.
      return Integer.bitCount(groups[address * 5 + 1] >> 28) + groups[address * 5 + 4];
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static final TableData requireComposition(TableData composition) {
      // The parameter is already a TableData, so only null takes the error path.
      TableData checked = composition instanceof TableData ? composition : null;
      TableData result;
      if (checked != null) {
         result = checked;
      } else {
         Checks.runtimeError("Inconsistent composition");
         Preconditions.unreachable();
         result = null;
      }

      return result;
   }

   public static final void setGroupDataIndex(int address, int value, int[] groups) {
      // Keeps the top 6 flag bits and replaces the rest with the value.
      groups[address * 5 + 1] = value | groups[address * 5 + 1] & -67108864;
   }

   public static final int findOrInsertIndex(ArrayList list, int location, int size) {
      int index = binarySearchKey(list, location, size);
      int result = index;
      if (index < 0) {
         // A miss comes back as -(insertion point + 1), and this undoes it: -3 becomes 2.
         result = -(index + 1);
      }

      return result;
   }

   public static final int binarySearchKey(ArrayList list, int location, int size) {
      int high = list.size() - 1;
      int low = 0;

      while(low <= high) {
         // The unsigned shift halves the sum correctly even if the addition overflows.
         int mid = low + high >>> 1;
         int midLocation = ((SourceLocation)list.get(mid)).location;
         // Negative locations are relative to the end.
         if (midLocation < 0) {
            // E.g. -2 with size 10 is compared as 8.
            midLocation += size;
         }

         int comparison = ComposeParcelUtils.compareInts(midLocation, location);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Encodes the insertion point so that a miss is always negative, even when it is 0: low 0
      // gives -1.
      return -(low + 1);
   }
}
