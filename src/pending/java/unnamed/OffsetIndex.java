/*
 * Records each item's index, vertical offset and height in a hash map keyed by the item's width,
 * with offsets as running sums of heights. shiftAfter changes one item's height and moves every
 * item at or below it by the difference, walking the map's control bytes directly instead of
 * iterating entries.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OffsetIndex {
     public final int startIndex;
     public final ArrayList items;
     public final ArrayList offsets;
     public final GroupedHashMap offsetMap;
     public int offset;
     public final Lazy lazyIndex;

     /**
      * A negative startIndex is reported as an illegal argument. Offsets accumulate, so heights
      * 10, 5 and 3 give offsets 0, 10 and 15.
      */
     public OffsetIndex(final int startIndex, final ArrayList items) {
          super();
          this.items = items;
          this.startIndex = startIndex;
          if(this.startIndex < 0) {
               Preconditions4.throwIllegalArgument("Invalid start index");
          }
          this.offsets = new ArrayList();
          final GroupedHashMap offsetMap = new GroupedHashMap();
          final int size = items.size();
          int offset = 0;
          int n = 0;
          while(n < size) {
               final Slot indexedItem = (Slot)this.items.get(n);
               final int key = indexedItem.width;
               final int height = indexedItem.height;
               offsetMap.put(key, new IntTriple3(n, offset, height));
               offset += height;
               ++n;
          }
          this.offsetMap = offsetMap;
          this.lazyIndex = LazyKt.lazy(new OffsetIndexInitializer(this, (byte)4));
     }

     /**
      * Returns false when key n is absent. Otherwise it sets that entry's height to n2 and adds
      * the change to the offset of every other entry whose offset is at least the entry's own,
      * skipping any result below zero. Offsets 0, 10, 15, with the first height going from 10 to
      * 12, become 0, 12, 17. It returns true even when the height is unchanged.
      */
     public final boolean shiftAfter(final int n, final int n2) {
          final IntObjectHashMap offsetMap = this.offsetMap;
          final IntTriple3 entry = (IntTriple3)offsetMap.findInternalEntry(n);
          if(entry != null) {
               final int second = entry.second;
               final int n3 = n2 - entry.third;
               entry.third = n2;
               if(n3 != 0) {
                    final Object[] values = offsetMap.values;
                    final long[] control = offsetMap.control;
                    // Index of the last control word scanned; each long holds the control bytes of
                    // eight slots.
                    final int n4 = control.length - 2;
                    if(n4 >= 0) {
                         int i = 0;
                         while(true) {
                              long n5 = control[i];
                              // a group of 8 slots with at least one occupied slot
                              if((~n5 << 7 & n5 & 0x8080808080808080L) != 0x8080808080808080L) {
                                   // Evaluates to 8 for every group except the last (i == n4),
                                   // where it is 7.
                                   final int n6 = 8 - (~(i - n4) >>> 31);
                                   for(int j = 0; j < n6; ++j) {
                                        // A control byte below 128, with its high bit clear, marks
                                        // an occupied slot whose value is at (i << 3) + j.
                                        if((0xFFL & n5) < 128L) {
                                             final IntTriple3 t = (IntTriple3)values[(i << 3) + j];
                                             final int second2 = t.second;
                                             if(second2 >= second && t != entry) {
                                                  final int second3 = second2 + n3;
                                                  if(second3 >= 0) {
                                                       t.second = second3;
                                                  }
                                             }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        n5 >>= 8;
                                   }
                                   if(n6 != 8) {
                                        break;
                                   }
                              }
                              // Stops after the last group even when that group was skipped as
                              // empty.
                              if(i == n4) {
                                   break;
                              }
                              ++i;
                         }
                    }
               }
               return true;
          }
          return false;
     }
}
