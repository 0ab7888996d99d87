/*
 * Keeps a small insertion-ordered set whose storage field changes shape with size. add, iterator
 * and contains each branch on size to read storage as one object, an Object array, or a Set. add
 * rejects duplicates before changing anything and increments size only after storage has been
 * updated, so size and the shape of storage stay in step. clear resets both together.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds nothing, a single element, an array of up to four elements, or a LinkedHashSet
 * once a fifth element is added.
 */
public final class ArraySet extends SizedAbstractSet {
   /**
    * Count of distinct elements; it selects how storage is read, so it must only change together
    * with storage.
    */
   public int size;
   /**
    * Null when empty, the lone element at size 1, an Object array whose length equals size for
    * sizes 2 to 4, or a Set from size 5 on.
    */
   public Object storage;
   public static final int EMPTY_SIZE = 0;

   public ArraySet() {
      super();
   }

   @Override
   public final int computeSize() {
      return this.size;
   }

   @Override
   public final boolean add(Object element) {
      int size = this.size;
      if(size != 0) {
         Object current = this.storage;
         if(size == 1) {
            // A duplicate of the lone element changes nothing, and size stays at 1.
            if(ComposeParcelUtils.nullSafeEquals(current, element)) {
               return false;
            }
            // The second distinct element turns storage into a two-slot array.
            this.storage = (Object)(new Object[]{this.storage, element});
         } else if(size < 5) {
            Object[] array = (Object[])current;
            if(ArrayUtils.contains(element, array)) {
               return false;
            }
            int currentSize = this.size;
            Object updated;
            // The array already holds four, so the fifth element moves everything into a
            // LinkedHashSet that keeps insertion order; for example, [a,b,c,d] plus e gives
            // {a,b,c,d,e} and size 5.
            if(currentSize == 4) {
               Object[] copy = Arrays.copyOf(array, array.length);
               LinkedHashSet set = new LinkedHashSet<>(CapacityMath.capacityFor(copy.length));
               updated = set;
               ArrayUtils.addAllTo(copy, set);
               set.add(element);
            } else {
               // Grows by exactly one slot, so array length stays equal to size; for example, size
               // 2 gives a length-3 copy with the new element at index 2.
               Object[] copy = Arrays.copyOf(array, currentSize + 1);
               updated = copy;
               copy[copy.length - 1] = element;
            }
            this.storage = updated;
         } else {
            // From five elements on, the set's own add result decides whether the element was new.
            if(!PlatformUtils.asMutableSet(current).add(element)) {
               return false;
            }
         }
      } else {
         this.storage = (Object)element;
      }

      // Reached only when the element was actually stored.
      ++this.size;
      return true;
   }

   public ArraySet(int i) {
      super(0);
   }

   public static final ArraySet empty() {
      return new ArraySet(0);
   }

   @Override
   public final Iterator iterator() {
      int size = this.size;
      if(size == 0) {
         Set emptySet = Collections.emptySet();
         return emptySet.iterator();
      }
      Object current = this.storage;
      if(size == 1) {
         return new SingletonIterator2(current, (byte)1);
      } else if(size < 5) {
         return new ArrayIteratorAdapter((Object[])current);
      } else {
         return PlatformUtils.asMutableSet(current).iterator();
      }
   }

   @Override
   public final boolean contains(Object element) {
      if(this.computeSize() == 0) {
         return false;
      } else if(this.computeSize() == 1) {
         return ComposeParcelUtils.nullSafeEquals(this.storage, element);
      } else {
         int size = this.computeSize();
         Object current = this.storage;
         if(size < 5) {
            return ArrayUtils.contains(element, (Object[])current);
         }
         return ((Set)current).contains(element);
      }
   }

   @Override
   public final void clear() {
      this.storage = (Object)null;
      this.size = 0;
   }
}
