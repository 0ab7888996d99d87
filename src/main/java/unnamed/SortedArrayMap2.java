/*
 * Map from String keys to sorted runs of values, packed into one Object array: the first
 * offsets[0] slots hold the entries, and entry i's value run sits between offsets[i] and offsets[i
 * + 1]. The two-map constructors merge two such maps by key, merge the value runs of shared keys,
 * then close the gap left by shared keys and trim mostly unused arrays. The merge constructors fix
 * kind at 0 for ShortEntrySet views and at 1 for LongEntrySet views. The hash code and string form
 * are computed once and cached, relying on the contents not changing after construction.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortedArrayMap2 extends AbstractMap {
   public static final TypeComparator shortOrder = new TypeComparator((byte) 6);
   public static final TypeComparator longOrder = new TypeComparator((byte) 10);
   /**
    * 0 means ShortEntrySet views with ShortEntryOrder comparison; 1 means LongEntrySet views with
    * LongEntryOrder comparison.
    */
   public final byte kind;
   /**
    * Map-wide view returned by entrySet, created with index -1, unlike the per-entry views, which
    * carry their entry slot.
    */
   public final AbstractSet entries;
   /**
    * Stays null until hashCode first runs.
    */
   public Integer cachedHashCode;
   public String cachedString;
   /**
    * Entry slots come first, then all value runs back to back; the array can be longer than its
    * used part when trimming was skipped.
    */
   public final Object[] elements;
   /**
    * offsets[0] is the entry count and also the start of the first value run; offsets[i + 1] is
    * where run i ends.
    */
   public final int[] offsets;

   /**
    * True when the array is longer than 16 and less than 90 percent used. Length 20 with 17 used
    * gives 180 > 170, so it compacts; with 18 used, 180 > 180 is false.
    */
   public static boolean shouldCompact(int elementsLength, int usedLength) {
      return elementsLength > 16 && elementsLength * 9 > usedLength * 10;
   }

   /**
    * Same test as shouldCompact, used by the short-kind paths.
    */
   public static boolean shouldCompactSorted(int capacity, int used) {
      return capacity > 16 && capacity * 9 > used * 10;
   }

   /**
    * Builds an empty map: the item list is empty, so both iterator checks pass. The element array
    * gets length 0, and offsets {0} records zero entries.
    */
   public SortedArrayMap2(byte kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 1: {
            List items = Collections.EMPTY_LIST;
            this.entries = new LongEntrySet(this, -1);
            this.cachedHashCode = null;
            this.cachedString = null;
            Iterator iterator = items.iterator();
            if (iterator.hasNext()) {
               throw StringConcat.newUnexpectedElement(iterator);
            }

            int size = items.size();
            Object[] newElements = new Object[size];
            Iterator secondIterator = items.iterator();
            if (secondIterator.hasNext()) {
               throw StringConcat.newUnexpectedElement(secondIterator);
            }

            int[] newOffsets = {0};
            // shouldCompact(0, 0) is false because the length is not above 16, so the empty array
            // is kept as is.
            this.elements = shouldCompact(size, 0) ? Arrays.copyOf(newElements, 0) : newElements;
            this.offsets = newOffsets;
            return;
         }
         default: {
            List items = Collections.EMPTY_LIST;
            this.entries = new ShortEntrySet(this, -1);
            this.cachedHashCode = null;
            this.cachedString = null;
            Iterator iterator = items.iterator();
            if (iterator.hasNext()) {
               throw StringConcat.newUnexpectedElement(iterator);
            }

            int size = items.size();
            Object[] newElements = new Object[size];
            Iterator secondIterator = items.iterator();
            if (secondIterator.hasNext()) {
               throw StringConcat.newUnexpectedElement(secondIterator);
            }

            int[] newOffsets = {0};
            this.elements = shouldCompactSorted(size, 0) ? Arrays.copyOf(newElements, 0) : newElements;
            this.offsets = newOffsets;
            return;
         }
      }
   }

   /**
    * Merges two short-kind maps whose entries are sorted by key. An entry slot is reserved for
    * every left and right entry, so values start at leftSize + rightSize. The element array is
    * sized to both maps' used lengths, the most the merge can fill.
    */
   public SortedArrayMap2(SortedArrayMap2 left, SortedArrayMap2 right) {
      super();
      // kind is set first because copyEntry, called during the merge, switches on it to pick the
      // view type.
      this.kind = 0;
      this.entries = new ShortEntrySet(this, -1);
      this.cachedHashCode = null;
      this.cachedString = null;
      int leftSize = left.size();
      int particleIdx = right.size() + leftSize;
      // left.offsets[left.size()] is where left's last value run ends, which counts its entries
      // plus all its values.
      int elementsSize = left.offsets[left.size()] + right.offsets[right.size()];
      int offsetsSize = particleIdx + 1;
      Object[] newElements = new Object[elementsSize];
      int[] newOffsets = new int[offsetsSize];
      // Values are written upward from the reserved start in particleIdx, while entries fill
      // upward from 0 at newIdx.
      newOffsets[0] = particleIdx;
      Map.Entry leftEntry = left.entryAt(0);
      Map.Entry rightEntry = right.entryAt(0);
      int rightIdx = 0;
      int leftIdx = 0;
      int newIdx = 0;

      merge:
      while (leftEntry != null || rightEntry != null) {
         int nextIdx = newIdx + 1;
         if (leftEntry != null) {
            if (rightEntry != null) {
               // Keys are compared with String.compareTo, so both inputs must already be in that
               // order for the output to be sorted.
               int keyOrder = ((String) leftEntry.getKey()).compareTo((String) rightEntry.getKey());
               // Equal keys produce one entry whose values are the merged runs of both sides; both
               // indexes advance so neither copy is emitted again.
               if (keyOrder == 0) {
                  ++rightIdx;
                  ++leftIdx;
                  String key = (String) leftEntry.getKey();
                  // The new entry's value is a view bound to this map and slot newIdx, not either
                  // input view.
                  newElements[newIdx] = new AbstractMap.SimpleImmutableEntry<>(key, new ShortEntrySet(this, newIdx));
                  ShortEntrySet leftValues = (ShortEntrySet) leftEntry.getValue();
                  ShortEntrySet rightValues = (ShortEntrySet) rightEntry.getValue();
                  int leftPos = 0;
                  int rightPos = 0;

                  // Merge both sorted value runs, keeping a single copy of equal values.
                  while (true) {
                     SortedArrayMap2 leftOwner = leftValues.owner;
                     // When both runs are exhausted, this records where the entry's run ends,
                     // fetches the next entries and resumes the outer loop.
                     if (leftPos >= leftValues.getEnd() - leftValues.getStart() && rightPos >= rightValues.getEnd() - rightValues.getStart()) {
                        newOffsets[nextIdx] = particleIdx;
                        leftEntry = left.entryAt(leftIdx);
                        rightEntry = right.entryAt(rightIdx);
                        newIdx = nextIdx;
                        continue merge;
                     }

                     int order;
                     // An exhausted side forces taking from the other: order 1 takes from the
                     // right and -1 takes from the left.
                     if (leftPos == leftValues.getEnd() - leftValues.getStart()) {
                        order = 1;
                     } else if (rightPos == rightValues.getEnd() - rightValues.getStart()) {
                        order = -1;
                     } else {
                        order = ShortEntryOrder.comparator.compare(leftOwner.elements[leftValues.getStart() + leftPos],
                              rightValues.owner.elements[rightValues.getStart() + rightPos]);
                     }

                     Object value;
                     if (order < 0) {
                        value = leftOwner.elements[leftValues.getStart() + leftPos];
                        ++leftPos;
                     } else {
                        value = rightValues.owner.elements[rightValues.getStart() + rightPos];
                        ++rightPos;
                        // On equal values the right copy is kept and the left one skipped, so a
                        // left run [1, 3] and a right run [3, 5] give [1, 3, 5].
                        if (order == 0) {
                           ++leftPos;
                        }
                     }

                     newElements[particleIdx] = value;
                     ++particleIdx;
                  }
               }

               // keyOrder is never 0 here, because that case always continues the outer loop, so
               // the right entry is copied only when its key is smaller.
               if (keyOrder >= 0) {
                  ++rightIdx;
                  particleIdx = copyEntry(rightEntry, newIdx, particleIdx, newElements, newOffsets);
                  rightEntry = right.entryAt(rightIdx);
               } else {
                  ++leftIdx;
                  particleIdx = copyEntry(leftEntry, newIdx, particleIdx, newElements, newOffsets);
                  leftEntry = left.entryAt(leftIdx);
               }
            } else {
               ++leftIdx;
               particleIdx = copyEntry(leftEntry, newIdx, particleIdx, newElements, newOffsets);
               leftEntry = left.entryAt(leftIdx);
            }
         } else {
            ++rightIdx;
            particleIdx = copyEntry(rightEntry, newIdx, particleIdx, newElements, newOffsets);
            rightEntry = right.entryAt(rightIdx);
         }

         newIdx = nextIdx;
      }

      // Close the gap between the entry slots and the value slots.
      int firstValue = newOffsets[0];
      // Each shared key left one reserved entry slot empty, so shift is the number of shared keys.
      // For left keys a, b and right keys b, c, four slots were reserved and three used, giving
      // shift 1.
      int shift = firstValue - newIdx;
      if (shift != 0) {
         for (int i = 0; i <= newIdx; i++) {
            // Moving every boundary down by shift makes offsets[0] equal the entry count again.
            newOffsets[i] -= shift;
         }

         int usedLength = newOffsets[newIdx];
         int valueCount = usedLength - newIdx;
         Object[] compacted;
         // When trimming is worthwhile, a right-sized array takes the entries; otherwise the
         // values move down inside the same array, which System.arraycopy handles even though the
         // ranges overlap.
         if (shouldCompactSorted(elementsSize, usedLength)) {
            compacted = new Object[usedLength];
            System.arraycopy(newElements, 0, compacted, 0, newIdx);
         } else {
            compacted = newElements;
         }

         // Moves the value block from its reserved start to directly after the last entry.
         System.arraycopy(newElements, firstValue, compacted, newIdx, valueCount);
         newElements = compacted;
      }

      this.elements = newElements;
      // Only the entry count plus one offsets are in use; unused trailing offsets are trimmed
      // under the same 90 percent rule.
      int usedOffsets = newOffsets[0] + 1;
      this.offsets = shouldCompactSorted(offsetsSize, usedOffsets) ? Arrays.copyOf(newOffsets, usedOffsets) : newOffsets;
   }

   /**
    * Long-kind twin of the constructor above: values are compared with LongEntryOrder and arrays
    * trimmed with shouldCompact.
    */
   public SortedArrayMap2(SortedArrayMap2 left, SortedArrayMap2 right, byte marker) {
      super();
      this.kind = 1;
      this.entries = new LongEntrySet(this, -1);
      this.cachedHashCode = null;
      this.cachedString = null;
      int leftSize = left.size();
      int particleIdx = right.size() + leftSize;
      int elementsSize = left.offsets[left.size()] + right.offsets[right.size()];
      int offsetsSize = particleIdx + 1;
      Object[] newElements = new Object[elementsSize];
      int[] newOffsets = new int[offsetsSize];
      newOffsets[0] = particleIdx;
      Map.Entry leftEntry = left.getEntryOrNull(0);
      Map.Entry rightEntry = right.getEntryOrNull(0);
      int rightIdx = 0;
      int leftIdx = 0;
      int newIdx = 0;

      merge:
      while (leftEntry != null || rightEntry != null) {
         int nextIdx = newIdx + 1;
         if (leftEntry != null) {
            if (rightEntry != null) {
               int keyOrder = ((String) leftEntry.getKey()).compareTo((String) rightEntry.getKey());
               if (keyOrder == 0) {
                  ++rightIdx;
                  ++leftIdx;
                  String key = (String) leftEntry.getKey();
                  newElements[newIdx] = new AbstractMap.SimpleImmutableEntry<>(key, new LongEntrySet(this, newIdx));
                  LongEntrySet leftValues = (LongEntrySet) leftEntry.getValue();
                  LongEntrySet rightValues = (LongEntrySet) rightEntry.getValue();
                  int leftPos = 0;
                  int rightPos = 0;

                  // Merge both sorted value runs, keeping a single copy of equal values.
                  while (true) {
                     SortedArrayMap2 leftOwner = leftValues.owner;
                     if (leftPos >= leftValues.getEnd() - leftValues.getStart() && rightPos >= rightValues.getEnd() - rightValues.getStart()) {
                        newOffsets[nextIdx] = particleIdx;
                        leftEntry = left.getEntryOrNull(leftIdx);
                        rightEntry = right.getEntryOrNull(rightIdx);
                        newIdx = nextIdx;
                        continue merge;
                     }

                     int order;
                     if (leftPos == leftValues.getEnd() - leftValues.getStart()) {
                        order = 1;
                     } else if (rightPos == rightValues.getEnd() - rightValues.getStart()) {
                        order = -1;
                     } else {
                        // LongEntryOrder decides the value order here; equal values again keep the
                        // right copy.
                        order = LongEntryOrder.comparator.compare(leftOwner.elements[leftValues.getStart() + leftPos],
                              rightValues.owner.elements[rightValues.getStart() + rightPos]);
                     }

                     Object value;
                     if (order < 0) {
                        value = leftOwner.elements[leftValues.getStart() + leftPos];
                        ++leftPos;
                     } else {
                        value = rightValues.owner.elements[rightValues.getStart() + rightPos];
                        ++rightPos;
                        if (order == 0) {
                           ++leftPos;
                        }
                     }

                     newElements[particleIdx] = value;
                     ++particleIdx;
                  }
               }

               if (keyOrder >= 0) {
                  ++rightIdx;
                  particleIdx = copyEntry(rightEntry, newIdx, particleIdx, newElements, newOffsets);
                  rightEntry = right.getEntryOrNull(rightIdx);
               } else {
                  ++leftIdx;
                  particleIdx = copyEntry(leftEntry, newIdx, particleIdx, newElements, newOffsets);
                  leftEntry = left.getEntryOrNull(leftIdx);
               }
            } else {
               ++leftIdx;
               particleIdx = copyEntry(leftEntry, newIdx, particleIdx, newElements, newOffsets);
               leftEntry = left.getEntryOrNull(leftIdx);
            }
         } else {
            ++rightIdx;
            particleIdx = copyEntry(rightEntry, newIdx, particleIdx, newElements, newOffsets);
            rightEntry = right.getEntryOrNull(rightIdx);
         }

         newIdx = nextIdx;
      }

      // Close the gap between the entry slots and the value slots.
      int firstValue = newOffsets[0];
      // Same gap closing as in the short-kind constructor.
      int shift = firstValue - newIdx;
      if (shift != 0) {
         for (int i = 0; i <= newIdx; i++) {
            newOffsets[i] -= shift;
         }

         int usedLength = newOffsets[newIdx];
         int valueCount = usedLength - newIdx;
         Object[] compacted;
         if (shouldCompact(elementsSize, usedLength)) {
            compacted = new Object[usedLength];
            System.arraycopy(newElements, 0, compacted, 0, newIdx);
         } else {
            compacted = newElements;
         }

         System.arraycopy(newElements, firstValue, compacted, newIdx, valueCount);
         newElements = compacted;
      }

      this.elements = newElements;
      int usedOffsets = newOffsets[0] + 1;
      this.offsets = shouldCompact(offsetsSize, usedOffsets) ? Arrays.copyOf(newOffsets, usedOffsets) : newOffsets;
   }

   /**
    * Returns the entry in slot index, or null once index reaches the entry count; the merge loops
    * rely on that null to detect an exhausted side.
    */
   public Map.Entry entryAt(int index) {
      if (index < this.offsets[0]) {
         return (Map.Entry) this.elements[index];
      }
      return null;
   }

   /**
    * Same lookup as entryAt, used by the long-kind merge.
    */
   public Map.Entry getEntryOrNull(int index) {
      if (index < this.offsets[0]) {
         return (Map.Entry) this.elements[index];
      }
      return null;
   }

   @Override
   public final Set entrySet() {
      switch (this.kind) {
         case 0:
            return (ShortEntrySet) this.entries;
         default:
            return (LongEntrySet) this.entries;
      }
   }

   /**
    * Copies an entry's whole value run from its own map into newElements at particleIdx, stores a
    * rebuilt entry in slot index and records the run end. It returns the next free value slot: a
    * run of 3 copied at 5 sets newOffsets[index + 1] to 8 and returns 8.
    */
   public final int copyEntry(Map.Entry entry, int index, int particleIdx, Object[] newElements, int[] newOffsets) {
      switch (this.kind) {
         case 0: {
            ShortEntrySet values = (ShortEntrySet) entry.getValue();
            int count = values.getEnd() - values.getStart();
            System.arraycopy(values.owner.elements, values.getStart(), newElements, particleIdx, count);
            String key = (String) entry.getKey();
            newElements[index] = new AbstractMap.SimpleImmutableEntry<>(key, new ShortEntrySet(this, index));
            int next = particleIdx + count;
            newOffsets[index + 1] = next;
            return next;
         }
         default: {
            LongEntrySet values = (LongEntrySet) entry.getValue();
            int count = values.getEnd() - values.getStart();
            System.arraycopy(values.owner.elements, values.getStart(), newElements, particleIdx, count);
            String key = (String) entry.getKey();
            newElements[index] = new AbstractMap.SimpleImmutableEntry<>(key, new LongEntrySet(this, index));
            int next = particleIdx + count;
            newOffsets[index + 1] = next;
            return next;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0: {
            // Computed once from AbstractMap.toString and reused afterwards; both kinds behave
            // alike.
            String cached = this.cachedString;
            if (cached == null) {
               cached = super.toString();
               this.cachedString = cached;
            }

            return cached;
         }
         default: {
            String cached = this.cachedString;
            if (cached == null) {
               cached = super.toString();
               this.cachedString = cached;
            }

            return cached;
         }
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0: {
            // Cached after the first AbstractMap.hashCode call, which stays correct only while the
            // contents do not change after construction.
            Integer cached = this.cachedHashCode;
            if (cached == null) {
               cached = super.hashCode();
               this.cachedHashCode = cached;
            }

            return cached;
         }
         default: {
            Integer cached = this.cachedHashCode;
            if (cached == null) {
               cached = super.hashCode();
               this.cachedHashCode = cached;
            }

            return cached;
         }
      }
   }
}
