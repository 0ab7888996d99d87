/*
 * Yields exactly one value, which may be null. The first next returns it and clears pending; later
 * calls go to CollectionErrors.throwNoSuchElement, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonIterator implements Iterator, ChunkedList {
   public final Object value;
   /**
    * pending is public, so setting it from outside changes what hasNext and next report.
    */
   public boolean pending;

   public SingletonIterator(Object value) {
      this.value = value;
      this.pending = true;
   }

   @Override
   public final boolean hasNext() {
      return this.pending;
   }

   @Override
   public final Object next() {
      if (this.pending) {
         this.pending = false;
         return this.value;
      } else {
         CollectionErrors.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
