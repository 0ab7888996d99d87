/*
 * Turns an iterator over map entries into one over their keys. remove passes through to the entry
 * iterator, so it drops the current entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
   public final Iterator delegate;

   public KeyIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return ((Map.Entry)this.delegate.next()).getKey();
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
