/*
 * Read-only bidirectional list iterator over a ReadOnlyList that starts at a chosen position in
 * the index field inherited from MultiIterator. This class adds backward movement and index
 * queries and rejects add and set.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends MultiIterator implements ListIterator {
   public final ReadOnlyList backing;

   public ReadOnlyListIterator(ReadOnlyList backing, int index) {
      super(backing, (byte) 0);
      this.backing = backing;
      int size = backing.getSize();
      // The start index may equal size, which puts the cursor after the last element: for size 3,
      // indexes 0 to 3 are accepted and 4 is rejected.
      if (index < 0 || index > size) {
         DispatchHelper.throwIndexOutOfBoundsMessage(StringConcat.join("index: ", index, size, ", size: "));
         // If the helper ever returns, throw null raises NullPointerException, so construction
         // never continues with a bad index.
         throw null;
      }

      this.index = index;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrements, so from index 2 previous returns element 1 and leaves the cursor at 1;
         // previousIndex then reports 0.
         int position = --this.index;
         return this.backing.get(position);
      } else {
         // At index 0 there is no previous element and the helper is called to signal that.
         FirestoreErrorMapper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
