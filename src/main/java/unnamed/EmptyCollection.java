/*
 * Read context that never holds anything: find returns null, contains is false, isEmpty is true,
 * and iteration uses the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements ReadContext {

   @Override
   public final boolean contains(QualifiedName name) {
      return find(name) != null;
   }

   @Override
   public final ComponentBindings find(QualifiedName name) {
      // A null name throws NullPointerException here before the null result is returned.
      name.getClass();
      return null;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final Iterator iterator() {
      return EmptyIterator.EMPTY;
   }

   @Override
   public final String toString() {
      return "EMPTY";
   }
}
