/*
 * Implements an immutable navigable set over an ImmutableList2 kept sorted by the set's
 * Comparator, and answers lookups with Collections.binarySearch. tailIndex and headIndex turn a
 * search result into a boundary index; ceiling, higher, floor and lower read from the list at that
 * index, and getSubSet slices the list. containsAll and equals use one merged walk when the other
 * collection reports the same comparator. Size, iteration and the array accessors forward to the
 * list.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedListSet extends ImmutableSortedSetBase {
    public final transient ImmutableList2 backingList;
    public static final SortedListSet EMPTY;

    static {
        // Reading the field makes ImmutableList2 initialize first.
        ReadOnlyListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        EMPTY = new SortedListSet(ImmutableObjectArray2.EMPTY, NaturalOrdering.NATURAL);
    }

    public SortedListSet(ImmutableList2 backingList, Comparator comparator) {
        super(comparator);
        this.backingList = backingList;
    }

    // Index of the first element >= (inclusive) or > (exclusive) the given one.
    public final int tailIndex(Object element, boolean inclusive) {
        // Rejects null with NullPointerException before searching.
        element.getClass();
        int index = Collections.binarySearch(backingList, element, comparator);
        if (index >= 0) {
            if (inclusive) {
                return index;
            }
            // An exact match left out of the tail starts one past it; e.g. 20 found at 1 in
            // [10,20,30] yields 2.
            index++;
            return index;
        }
        // A miss returns -(insertion point) - 1, and ~ recovers the insertion point; e.g. 25 in
        // [10,20,30] gives -3, so 2, the index of 30.
        return ~index;
    }

    @Override
    public final Object ceiling(Object element) {
        int index = tailIndex(element, true);
        ImmutableList2 backingList = this.backingList;
        // An index equal to size means every element sorts below the argument, so there is no
        // ceiling.
        if (index == backingList.size()) {
            return null;
        }
        return backingList.get(index);
    }

    @Override
    public final boolean contains(Object element) {
        if (element != null) {
            try {
                // A comparator that cannot handle the argument throws ClassCastException, which
                // counts as not contained; null returns false without searching.
                if (Collections.binarySearch(backingList, element, comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Compares against the distinct elements only, so repeats in the argument count once.
        if (collection instanceof CountingCollection) {
            collection = ((CountingCollection) collection).elementSet();
        }
        Comparator comparator = this.comparator;
        // The merged walk needs the same ordering on both sides and at least two elements;
        // otherwise the inherited per-element check runs.
        if (SortedCollections.hasSameComparator(comparator, collection) && collection.size() > 1) {
            // Both sides are sorted the same way, so walk them together.
            ReadOnlyListIterator listIterator = backingList.listIterator(0);
            Iterator iterator = collection.iterator();
            if (listIterator.hasNext()) {
                Object target = iterator.next();
                Object current = listIterator.next();
                try {
                    while (true) {
                        int compare = comparator.compare(current, target);
                        // Advances this list while its element is smaller, takes the next target
                        // on a match, and fails once this element passes the target; e.g. [1,3,5]
                        // against [3,5] skips 1 and matches both, but against [2,5] stops at 3 >
                        // 2.
                        if (compare >= 0) {
                            if (compare == 0) {
                                if (!iterator.hasNext()) {
                                    return true;
                                }
                                target = iterator.next();
                                continue;
                            }
                            return false;
                        }
                        // Running out of own elements means the current target is absent.
                        if (!listIterator.hasNext()) {
                            return false;
                        }
                        current = listIterator.next();
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return super.containsAll(collection);
    }

    public final SortedListSet getSubSet(int fromIndex, int toIndex) {
        ImmutableList2 backingList = this.backingList;
        if (fromIndex == 0 && toIndex == backingList.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (fromIndex < toIndex) {
            return new SortedListSet(backingList.subList(fromIndex, toIndex), comparator);
        }
        // An empty or inverted range gives an empty set that keeps this comparator.
        return ImmutableSortedSetBase.emptyOf(comparator);
    }

    @Override
    public final Iterator descendingIterator() {
        return backingList.reverse().listIterator(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                ImmutableList2 backingList = this.backingList;
                // Sets of different sizes are never equal, and two empty sets always are.
                if (backingList.size() == set.size()) {
                    if (isEmpty()) {
                        return true;
                    }
                    Comparator comparator = this.comparator;
                    if (!SortedCollections.hasSameComparator(comparator, set)) {
                        // Under a different ordering, equal sizes plus containment decide
                        // equality.
                        return containsAll(set);
                    }
                    Iterator iterator = set.iterator();
                    try {
                        ReadOnlyListIterator listIterator = backingList.listIterator(0);
                        while (listIterator.hasNext()) {
                            Object element = listIterator.next();
                            Object other = iterator.next();
                            // With the same ordering, both iterators must yield matching elements
                            // in step; a null, or any pair that compares unequal, ends the check.
                            if (other == null || comparator.compare(element, other) != 0) {
                                return false;
                            }
                        }
                        return true;
                    } catch (ClassCastException | NoSuchElementException e) {
                    }
                }
            }
            // Also reached when the comparator throws ClassCastException or the other iterator
            // runs out early.
            return false;
        }
        return true;
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return backingList.get(0);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object element) {
        // Inclusive headIndex counts the elements up to and including the argument, and one less
        // is the last of them; e.g. in [10,20,30], 15 gives 1 then 0, so floor is 10, while 5
        // gives -1 and null.
        int index = headIndex(element, true) - 1;
        if (index == -1) {
            return null;
        }
        return backingList.get(index);
    }

    @Override
    public final Object higher(Object element) {
        // The exclusive search skips an exact match, so higher(20) in [10,20,30] is 30.
        int index = tailIndex(element, false);
        ImmutableList2 backingList = this.backingList;
        if (index == backingList.size()) {
            return null;
        }
        return backingList.get(index);
    }

    @Override
    public final int internalArrayStart() {
        return backingList.internalArrayStart();
    }

    @Override
    public final Iterator iterator() {
        return backingList.listIterator(0);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ImmutableList2 backingList = this.backingList;
            return backingList.get(backingList.size() - 1);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object element) {
        // The exclusive search stops before an exact match, so lower(20) in [10,20,30] is 10.
        int index = headIndex(element, false) - 1;
        if (index == -1) {
            return null;
        }
        return backingList.get(index);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return backingList.listIterator(0);
    }

    // Index just past the elements <= (inclusive) or < (exclusive) the given one.
    public final int headIndex(Object element, boolean inclusive) {
        element.getClass();
        int index = Collections.binarySearch(backingList, element, comparator);
        if (index >= 0) {
            // Inclusive counts the match itself: 20 at index 1 gives 2, and exclusive gives 1.
            return inclusive ? index + 1 : index;
        }
        return ~index;
    }

    @Override
    public final Object[] internalArray() {
        return backingList.internalArray();
    }

    @Override
    public final int size() {
        return backingList.size();
    }

    @Override
    public final ImmutableList2 asList() {
        return backingList;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        return backingList.copyIntoArray(destination);
    }

    @Override
    public final int internalArrayEnd() {
        return backingList.internalArrayEnd();
    }
}
