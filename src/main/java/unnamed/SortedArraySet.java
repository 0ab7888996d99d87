/*
 * Immutable sorted set backed by an immutable list kept in comparator order; lookups binary-search
 * that list. The navigation methods turn the indices from lowerBound and upperBound into elements,
 * returning null when an index falls off either end. Views, copying and internal-array access are
 * handed to the backing list, and subSet2 builds a new set over a sub-list. containsAll and equals
 * walk both collections side by side when the other one shares this comparator.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public final class SortedArraySet extends SortedSetBase {
  /**
   * Must be sorted by ordering, or the binary searches and side-by-side walks give wrong answers.
   */
  public final transient ImmutableList backing;
  /**
   * Shared empty set under natural ordering, built in the static block.
   */
  public static final SortedArraySet EMPTY;

  public SortedArraySet(ImmutableList backing, Comparator ordering) {
    super(ordering);
    this.backing = backing;
  }

  @Override
  public final ImmutableList createAsList() {
    return this.backing;
  }

  @Override
  public final boolean isPartialView() {
    return this.backing.isPartialView();
  }

  @Override
  public final Object[] internalArray() {
    return this.backing.internalArray();
  }

  @Override
  public final ReadOnlyIterator listIterator2() {
    return this.backing.listIterator(0);
  }

  @Override
  public final Object ceiling(Object param) {
    // Inclusive lowerBound finds the first element not less than param. In [1,3,5], ceiling(3) is
    // index 1, giving 3. ceiling(4) gets ~(-3)=2, giving 5. ceiling(6) gets 3, which equals the
    // size, so the result is null.
    int index = this.lowerBound(param, true);
    return index == this.backing.size() ? null : this.backing.get(index);
  }

  @Override
  public final boolean contains(Object element) {
    // Null is never contained, and an element the comparator cannot compare (ClassCastException)
    // counts as absent.
    if (element != null) {
      try {
        if (Collections.binarySearch(this.backing, element, this.ordering) >= 0) {
          return true;
        }
      } catch (ClassCastException e) {
      }
    }

    return false;
  }

  @Override
  public final int copyInto(int offset, Object[] destination) {
    return this.backing.copyInto(offset, destination);
  }

  @Override
  public final boolean containsAll(Collection other) {
    Collection targets;
    // For a KeyedCollection, the comparison uses its key set.
    if (other instanceof KeyedCollection) {
      targets = ((KeyedCollection)other).keySet();
    } else {
      targets = other;
    }

    // The side-by-side walk is used only when the targets share this comparator and number two or
    // more; otherwise the inherited containsAll is used.
    if (!CacheUtils.isComparatorEqual(this.ordering, targets) || targets.size() <= 1) {
      return super.containsAll(targets);
    } else {
      ReadOnlyIterator fs = this.listIterator2();
      Iterator iterator = targets.iterator();
      IndexedListIterator own = (IndexedListIterator)fs;
      Object cursor;
      // An empty set cannot contain two or more targets, so it returns false.
      if (own.hasNext()) {
        cursor = iterator.next();
        Object element = own.next();

        try {
          int cmp;
          do {
            // Both sequences ascend. A smaller own element advances this set, an equal one
            // advances the targets, and a larger one means a target is missing. E.g. this [1,2,4]
            // with targets [2,4]: 1<2 advances, 2=2 moves to target 4, 2<4 advances, 4=4 with no
            // targets left gives true.
            cmp = this.ordering.compare(element, cursor);
            if (cmp < 0) {
              if (!own.hasNext()) {
                return false;
              }

              element = own.next();
            } else if (cmp == 0) {
              if (!iterator.hasNext()) {
                return true;
              }

              cursor = iterator.next();
            } else if (cmp > 0) {
              return false;
            }
          } while(true);
        } catch (NullPointerException e) {
          return false;
        } catch (ClassCastException e) {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public final Iterator descendingIterator() {
    return this.backing.compactedCopy().listIterator(0);
  }

  @Override
  public final int internalArrayStart() {
    return this.backing.internalArrayStart();
  }

  @Override
  public final int internalArrayEnd() {
    return this.backing.internalArrayEnd();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof Set)) {
      return false;
    } else {
      Set otherSet = (Set)other;
      boolean sameSize;
      // Sets of different sizes are never equal, and two empty sets always are.
      if (this.backing.size() == otherSet.size()) {
         sameSize = true;
      } else {
         sameSize = false;
      }

      if (!sameSize) {
         return false;
      } else if (this.isEmpty()) {
         return true;
      } else {
         Collection otherCollection = (Collection)otherSet;
         // With a different comparator, equal sizes plus containsAll decide equality.
         if (!CacheUtils.isComparatorEqual(this.ordering, otherCollection)) {
            return this.containsAll(otherSet);
         } else {
            Iterator otherIterator = otherSet.iterator();

            try {
               ReadOnlyIterator ownIterator = this.listIterator2();

               Object next;
               Object otherNext;
               // With the same comparator, both sets iterate in the same order, so elements are
               // compared in pairs. The first mismatch, or a null in the other set, gives false;
               // running out of this set's elements means every pair matched.
               do {
                  IndexedListIterator indexed = (IndexedListIterator)ownIterator;
                  if (!indexed.hasNext()) {
                     return true;
                  }

                  next = indexed.next();
                  otherNext = otherIterator.next();
               } while(otherNext != null && this.ordering.compare(next, otherNext) == 0);

               return false;
            } catch (ClassCastException e) {
               return false;
            } catch (NoSuchElementException e) {
               return false;
            }
         }
      }
   }
  }

   @Override
   public final Object first() {
      if (!this.isEmpty()) {
         return this.backing.get(0);
      } else {
         // An empty set is handed to FirestoreErrorMapper.throwNoSuchElement rather than indexing
         // the empty list.
         FirestoreErrorMapper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object floor(Object param) {
      // Inclusive upperBound gives the index just past the last element not greater than param, so
      // one less is the floor. In [1,3,5], floor(4) gets ~(-3)=2, minus 1 is index 1, giving 3;
      // floor(0) gets -1, giving null.
      int index = this.upperBound(param, true) - 1;
      return index == -1 ? null : this.backing.get(index);
   }

   @Override
   public final int size() {
      return this.backing.size();
   }

   public final SortedArraySet subSet2(int fromIndex, int toIndex) {
      // The full range returns this set itself, and an empty or inverted range gives an empty set
      // with the same ordering. E.g. subSet2(1,3) of [1,3,5] wraps the sub-list [3,5].
      if (fromIndex == 0 && toIndex == this.backing.size()) {
         return this;
      } else {
         Comparator ordering = this.ordering;
         if (fromIndex < toIndex) {
            return new SortedArraySet(this.backing.subList(fromIndex, toIndex), ordering);
         } else {
            return SortedSetBase.ofComparator(ordering);
         }
      }
   }

   @Override
   public final Object higher(Object param) {
      // Exclusive lowerBound skips an equal element: higher(3) in [1,3,5] gets j=1, so index 2,
      // giving 5.
      int index = this.lowerBound(param, false);
      return index == this.backing.size() ? null : this.backing.get(index);
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator2();
   }

   @Override
   public final Object last() {
      if (!this.isEmpty()) {
         return this.backing.get(this.backing.size() - 1);
      } else {
         FirestoreErrorMapper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object lower(Object param) {
      // Exclusive upperBound stops at an equal element: lower(3) in [1,3,5] gets 1, and minus 1 is
      // index 0, giving 1.
      int index = this.upperBound(param, false) - 1;
      return index == -1 ? null : this.backing.get(index);
   }

   // Index of the first element greater than the object (or not less, when not inclusive).
   public final int upperBound(Object object, boolean inclusive) {
      // A null probe throws NullPointerException before any search.
      Objects.requireNonNull(object);
      Comparator ordering = this.ordering;
      int j = Collections.binarySearch(this.backing, object, ordering);
      int i;
      if (j >= 0) {
         i = inclusive ? j + 1 : j;
      } else {
         // A negative search result encodes the insertion point p as -p-1, and ~j recovers p; e.g.
         // -3 gives 2.
         i = ~j;
      }

      return i;
   }

   // Index of the first element not less than the object (or greater, when not inclusive).
   public final int lowerBound(Object element, boolean inclusive) {
      Objects.requireNonNull(element);
      Comparator ordering = this.ordering;
      int j = Collections.binarySearch(this.backing, element, ordering);
      int i;
      if (j >= 0) {
         // A found element stays as the bound when inclusive and is stepped past when not.
         if (inclusive) {
            i = j;
         } else {
            i = j + 1;
         }
      } else {
         i = ~j;
      }

      return i;
   }

   static {
      IndexedListIterator emptyIterator = ImmutableList.emptyIterator;
      EMPTY = new SortedArraySet(ImmutableObjectArray3.EMPTY, NaturalOrdering.NATURAL);
   }
}
