/*
 * Immutable hash set holding its elements twice: an ordered array for iteration and copying, and a
 * separate open-addressing table used only for lookups. contains probes that table linearly from a
 * smeared hash. Iteration, copyIntoArray and the list view all read elements[0, size). hashCode
 * returns a stored value rather than recomputing it. EMPTY shares one zero-length array for both
 * roles.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet3 extends ImmutableHashSet2 {
   public static final Object[] EMPTY_ELEMENTS = new Object[0];
   public static final ImmutableHashSet3 EMPTY = new ImmutableHashSet3(0, 0, 0, ImmutableHashSet3.EMPTY_ELEMENTS, ImmutableHashSet3.EMPTY_ELEMENTS);
   public final transient Object[] elements;
   /**
    * Precomputed set hash, returned directly by hashCode.
    */
   public final transient int hash;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int size;

   public ImmutableHashSet3(int hash, int mask, int size, Object[] elements, Object[] table) {
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final boolean contains(Object target) {
      if (target == null) {
         return false;
      } else {
         Object[] table = this.table;
         // An empty table has no slot to mask into, so the lookup returns false immediately.
         if (table.length == 0) {
            return false;
         } else {
            // Open-addressing probe: walk the table until an empty slot or a match
            for (int index = ColorTransformFactory.smear(target.hashCode());; index++) {
               // The mask wraps the probe; with mask 7, index 8 becomes 0.
               index &= this.mask;
               Object candidate = table[index];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(target)) {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final Iterator iterator() {
      return this.asImmutableList().listIterator(0);
   }

   @Override
   public final int copyIntoArray(Object[] destination) {
      Object[] elements = this.elements;
      int size = this.size;
      // destination must hold at least size slots starting at index 0.
      System.arraycopy(elements, 0, destination, 0, size);
      return size;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final ImmutableObjectList createAsList() {
      Object[] elements = this.elements;
      return ImmutableObjectList.ofArray(this.size, elements);
   }

   @Override
   public final int internalArrayEnd() {
      return this.size;
   }
}
