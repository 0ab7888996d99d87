/*
 * A random-access list backed by the array ElementData, of which only the first size slots are in
 * use. Every mutator first calls ensureMutable and then bumps modCount. The arrays grow through
 * CommonUtils3.scaledMax when full. EMPTY is a shared instance created immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList4 extends AbstractMutableList implements RandomAccess {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   /**
    * EMPTY shares EMPTY_ARRAY and is built with isMutable false, so its mutators are refused by
    * ensureMutable.
    */
   public static final ObjectArrayList4 EMPTY = new ObjectArrayList4(EMPTY_ARRAY, 0, false);
   public Object[] ElementData;
   public int size;

   public ObjectArrayList4(Object[] elementData, int size, boolean isMutable) {
      super(isMutable);
      this.ElementData = elementData;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // Valid insert positions run from 0 to size inclusive, so inserting at size appends.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            int nextIndex = index + 1;
            Object[] data = this.ElementData;
            // When there is room, the tail shifts right by one in place. For example, size 3 with
            // index 1 moves elements 1 and 2 into slots 2 and 3.
            if (currentSize < data.length) {
               System.arraycopy(data, index, data, nextIndex, currentSize - index);
            } else {
               // When the array is full, a larger array is allocated and the head and tail are
               // copied around a one-slot gap at index.
               data = new Object[CommonUtils3.scaledMax(data.length, 3, 2, 1, 10)];
               System.arraycopy(this.ElementData, 0, data, 0, index);
               System.arraycopy(this.ElementData, index, data, nextIndex, this.size - index);
               this.ElementData = data;
            }

            this.ElementData[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // A negative index or one above size reaches this throw with an "Index:..., Size:..."
      // message.
      DispatchHelper.throwIndexOutOfBounds(ParseState.formatMessage(this.size, index, (byte)13, "Index:", ", Size:"));
   }

   @Override
   public final boolean equals(Object other) {
      // Elements are compared by calling equals on this list's elements, so they are expected to
      // be non-null. A list that is not random-access falls back to the superclass comparison.
      if (other != this) {
         if (other instanceof List) {
            if (!(other instanceof RandomAccess)) {
               return super.equals(other);
            }

            List otherList = (List)other;
            int currentSize = this.size;
            if (currentSize == otherList.size()) {
               int i;
               // Another ObjectArrayList4 is compared by reading its array directly instead of
               // calling get.
               if (other instanceof ObjectArrayList4) {
                  ObjectArrayList4 otherArrayList = (ObjectArrayList4)other;

                  for(i = 0; i < currentSize; ++i) {
                     if (!this.ElementData[i].equals(otherArrayList.ElementData[i])) {
                        return false;
                     }
                  }
               } else {
                  for(i = 0; i < currentSize; ++i) {
                     if (!this.ElementData[i].equals(otherList.get(i))) {
                        return false;
                     }
                  }
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.ElementData[index];
   }

   @Override
   public final int hashCode() {
      int currentSize = this.size;
      int hash = 1;

      // This uses the List hash formula. For example, [a] gives 31 + a.hashCode(), and an empty
      // list gives 1.
      for(int i = 0; i < currentSize; ++i) {
         hash = hash * 31 + this.ElementData[i].hashCode();
      }

      return hash;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] data = this.ElementData;
      Object removed = data[index];
      int currentSize = this.size;
      // Unless the last element is removed, the tail shifts left by one. For example, size 4 with
      // index 1 copies 2 elements.
      if (index < currentSize - 1) {
         System.arraycopy(data, index + 1, data, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] data = this.ElementData;
      Object previous = data[index];
      data[index] = element;
      // modCount rises even though size does not change.
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   public final void checkIndex(int index) {
      // Valid indices run from 0 to size - 1.
      if (index < 0 || index >= this.size) {
         DispatchHelper.throwIndexOutOfBounds(ParseState.formatMessage(this.size, index, (byte)13, "Index:", ", Size:"));
      }
   }

   @Override
   public final ProtoList subList(int fromIndex) {
      // Only a fromIndex of at least size is accepted. The first fromIndex slots are copied into a
      // new mutable list with the same size, or EMPTY_ARRAY is used when fromIndex is 0. Any
      // smaller fromIndex is rejected as an illegal argument.
      if (fromIndex >= this.size) {
         Object[] copy;
         if (fromIndex == 0) {
            copy = EMPTY_ARRAY;
         } else {
            copy = Arrays.copyOf(this.ElementData, fromIndex);
         }

         return new ObjectArrayList4(copy, this.size, true);
      } else {
         ThrowHelper.throwIllegalArgument();
         return null;
      }
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] data = this.ElementData;
      int length = data.length;
      // currentSize is reused here to hold the new capacity. The element is then written at
      // this.size, not at that local.
      if (currentSize == length) {
         currentSize = CommonUtils3.scaledMax(length, 3, 2, 1, 10);
         data = Arrays.copyOf(this.ElementData, currentSize);
         this.ElementData = data;
      }

      data[this.size++] = element;
      ++this.modCount;
      return true;
   }
}
