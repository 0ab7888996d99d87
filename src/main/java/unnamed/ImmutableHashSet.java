/*
 * Base for immutable sets whose elements sit in an open-addressing hash table. construct removes
 * duplicates from the element array in place. It then picks the empty, single-element or
 * table-backed form by the count of distinct elements, and rebuilds with a smaller table when many
 * duplicates were dropped. copyOf returns an existing immutable set unchanged when it is neither
 * sorted nor a partial view. The list view is built on first use and cached in cachedAsList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableHashSet extends AbstractImmutableCollection implements Set {
   public static final int SEED = 0;
   public transient ImmutableList cachedAsList;

   /**
    * For sizes below the cutoff this returns the smallest power of two whose 70% still covers the
    * size. For example, setSize 10 gives highestOneBit(9) << 1 = 16, and 16 * 0.7 = 11.2 >= 10, so
    * the result is 16.
    */
   public static int chooseTableSize(int setSize) {
      // Sizes below 2 count as 2: highestOneBit(1) << 1 = 2, and 2 * 0.7 < 2 doubles it, so the
      // table has 4 slots.
      int size = Math.max(setSize, 2);
      boolean tableSizeIsTrustworthy = true;
      if (size < 751619276) {
         // Smallest power of two that keeps the load factor below 0.7.
         int tableSize = Integer.highestOneBit(size - 1) << 1;

         while((double)tableSize * 0.7 < (double)size) {
             tableSize <<= 1;
         }

         return tableSize;
      } else {
         // Large sizes pass only if they are below 2^30, and then get the largest table, 2^30.
         CoreUtils.checkCondition("collection too large", size >= 1073741824 ? false : tableSizeIsTrustworthy);
         return 1073741824;
      }
   }

   /**
    * elements must hold at least size entries. Its front is overwritten with the distinct elements
    * and its tail is nulled.
    */
   public static ImmutableHashSet construct(int size, Object... elements) {
      switch(size) {
         case 0:
            RegularImmutableSet2 emptySet = RegularImmutableSet2.EMPTY_SET;
            return emptySet;
         case 1:
            Object e = elements[0];
            // A single element must be non-null and is wrapped without hashing.
            Objects.requireNonNull(e);
            Object singleElement = e;
            return new SingleElementSet(singleElement);
         default:
            int tableSize = chooseTableSize(size);
            Object[] table = new Object[tableSize];
            // The table length is a power of two, so ANDing with mask always gives a valid slot.
            int mask = tableSize - 1;
            // Sums the hashes of the distinct elements only, so duplicates do not change the set's
            // hash.
            int hashCode = 0;
            int uniques = 0;

            for(int i = 0; i < size; ++i) {
                Object element = elements[i];
               if (element == null) {
                   // A null element is reported with its index, and no set is built.
                   Preconditions.reportNull(Strings.appendInt(i, "at index "));
                   return null;
               }

               int hash = element.hashCode();
               int slot = HashUtils.smear(hash);

                // Linear probing: start at the smeared hash and step forward one slot at a time,
                // wrapping through the mask, until an empty slot or an equal element is found.
                while(true) {
                    slot &= mask;
                    Object value2 = table[slot];
                  if (value2 == null) {
                      // Distinct elements are packed to the front in first-seen order. uniques
                      // never passes i, so no entry that is still unread gets overwritten.
                      elements[uniques] = element;
                      table[slot] = element;
                      hashCode += hash;
                      ++uniques;
                      break;
                  }

                  if (value2.equals(element)) {
                     break;
                  }

                  ++slot;
               }
            }

            // Clears the slots left behind after packing so the array holds no stale duplicates.
            Arrays.fill(elements, uniques, size, (Object)null);
            // For example, 8 inputs get a 16-slot table. If only 2 are distinct,
            // chooseTableSize(2) = 4 < 8, so the set is rebuilt with the smaller table.
            if (uniques == 1) {
                Object first = elements[0];
                Objects.requireNonNull(first);
                return new SingleElementSet(first);
            } else if (chooseTableSize(uniques) < tableSize / 2) {
                // Many duplicates were dropped; rebuild with a smaller table.
                return construct(uniques, elements);
            } else {
               Object[] maybeTruncated = elements;
               int length = elements.length;
               // The array is trimmed only when it is under three quarters full. With length 8 and
               // 5 distinct elements, 5 < 4 + 2, so it is copied down to 5. With 6 distinct it is
               // kept with its nulled tail.
               if (uniques < (length >> 1) + (length >> 2)) {
                   maybeTruncated = Arrays.copyOf(elements, uniques);
               }
                return new RegularImmutableSet2(hashCode, mask, uniques, maybeTruncated, table);
            }
      }
   }

   public static ImmutableHashSet copyOf(Set elements) {
      // Sorted sets are never reused, and partial views are rebuilt from their elements.
      if (elements instanceof ImmutableHashSet && !(elements instanceof SortedSet)) {
          ImmutableHashSet set = (ImmutableHashSet) elements;
          if (!set.isPartialView()) {
              return set;
          }
      }

      Object[] array = elements.toArray();
      return construct(array.length, array);
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ImmutableHashSet && this instanceof RegularImmutableSet2 && (ImmutableHashSet) object instanceof RegularImmutableSet2 && ((RegularImmutableSet2) this).hash != object.hashCode()) {
         return false;
      } else {
         return Preconditions2.setEquals(this, object);
      }
   }

   @Override
   public int hashCode() {
      return Preconditions2.setHashCode(this);
   }

   public ImmutableList createAsList() {
      // Elements are copied out in this set's iteration order, so the list follows that order.
      Object[] elements = this.toArray(AbstractImmutableCollection.EMPTY_ARRAY);
      // Loads ImmutableList's static state before building the list.
      IndexedListIterator emptyIterator = ImmutableList.emptyIterator;
      return ImmutableList.construct(elements.length, elements);
   }

   @Override
   public ImmutableList asList() {
      // The first call builds the list and stores it. Later calls return that same list.
      ImmutableList list = this.cachedAsList;
      if (list == null) {
         list = this.createAsList();
         this.cachedAsList = list;
      }

      return list;
   }
}
