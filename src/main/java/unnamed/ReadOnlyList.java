/*
 * Abstract read-only List base: every index-based mutator throws UnsupportedOperationException.
 * Equality, hashing and searching are built on the subclass's size and iteration and follow the
 * java.util.List contracts, so an instance equals any other List holding the same elements in the
 * same order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractList2 implements List {
     public ReadOnlyList() {
     }

     /**
      * The int argument is ignored.
      */
     public ReadOnlyList(final int n) {
     }

     @Override
     public final void add(final int n, final Object o) {
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
     }

     @Override
     public final boolean addAll(final int n, final Collection collection) {
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
     }

     /**
      * Elements are compared with nullSafeEquals only after the sizes match, so the other list's
      * iterator never runs past its end.
      */
     @Override
     public final boolean equals(final Object o) {
          if(o == this) {
               return true;
          }
          if(!(o instanceof List)) {
               return false;
          }
          final Collection c = (Collection)o;
          if(this.size() == c.size()) {
               final Iterator iterator = c.iterator();
               final Iterator iterator2 = this.iterator();
               while(iterator2.hasNext()) {
                    if(!ComposeParcelUtils.nullSafeEquals(iterator2.next(), iterator.next())) {
                         return false;
                    }
               }
               return true;
          }
          return false;
     }

     /**
      * Same formula as java.util.List.hashCode: [1, 2] gives (31*1+1)*31+2 = 994, and an empty
      * list gives 1.
      */
     @Override
     public final int hashCode() {
          final Iterator iterator2 = this.iterator();
          int n = 1;
          while(iterator2.hasNext()) {
               final Object next = iterator2.next();
               n = n * 31 + ((next != null) ? next.hashCode() : 0);
          }
          return n;
     }

     /**
      * Linear scan that returns the first matching position or -1, where null matches null.
      */
     @Override
     public int indexOf(final Object o) {
          final Iterator iterator2 = this.iterator();
          int n = 0;
          while(iterator2.hasNext()) {
               if(ComposeParcelUtils.nullSafeEquals(iterator2.next(), o)) {
                    return n;
               }
               ++n;
          }
          return -1;
     }

     @Override
     public Iterator iterator() {
          return new MultiIterator(this, (byte)0);
     }

     /**
      * Starts past the last element and walks backwards; after previous() returns a match,
      * nextIndex() is that element's index, so the last occurrence is found first.
      */
     @Override
     public int lastIndexOf(final Object o) {
          final ListIterator listIterator2 = this.listIterator(this.size());
          while(listIterator2.hasPrevious()) {
               if(ComposeParcelUtils.nullSafeEquals(listIterator2.previous(), o)) {
                    return listIterator2.nextIndex();
               }
          }
          return -1;
     }

     @Override
     public ListIterator listIterator() {
          return new ReadOnlyListIterator(this, 0);
     }

     @Override
     public ListIterator listIterator(final int n) {
          return new ReadOnlyListIterator(this, n);
     }

     @Override
     public final Object remove(final int n) {
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
     }

     @Override
     public final Object set(final int n, final Object o) {
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
     }

     /**
      * Delegates to SubList with this list and the bounds n and n2.
      */
     @Override
     public List subList(final int n, final int n2) {
          return new SubList(this, n, n2);
     }
}
