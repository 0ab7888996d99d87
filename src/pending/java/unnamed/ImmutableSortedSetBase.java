/*
 * Base for immutable navigable sets ordered by a comparator; every mutating method throws
 * UnsupportedOperationException. Range views and the descending view cast this to SortedListSet
 * and slice its backing list with headIndex and tailIndex. Any other subclass would fail those
 * casts with ClassCastException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class ImmutableSortedSetBase extends ImmutableSet implements NavigableSet, Iterable {
    public final transient Comparator comparator;
    /**
     * Reverse-order view, built on the first descendingSet call and then returned from the cache.
     */
    public transient ImmutableSortedSetBase descendingCache;

    public ImmutableSortedSetBase(final Comparator comparator) {
        super((byte) 3);
        this.comparator = comparator;
    }

    public static SortedListSet emptySet(final Comparator comparator) {
        // Natural ordering shares the single empty set. Any other comparator gets a new empty set,
        // so comparator() still reports it.
        if (NaturalOrdering.NATURAL == comparator) {
            return SortedListSet.EMPTY;
        }
        final Object empty = SortedListSet.EMPTY;
        final IndexedListIterator4 of = ImmutableList2.EMPTY_ITERATOR;
        final ImmutableObjectArray2 empty2 = ImmutableObjectArray2.EMPTY;
        return new SortedListSet(empty2, comparator);
    }

    /**
     * This method and the other add, poll and remove methods always throw, since the set never
     * changes.
     */
    public final void addFirst(final Object e) {
        throw new UnsupportedOperationException();
    }

    public final void addLast(final Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final ImmutableSortedSetBase descendingSet() {
        final ImmutableSortedSetBase descendingCache = this.descendingCache;
        if (descendingCache != null) {
            return descendingCache;
        }
        final SortedListSet set = (SortedListSet) this;
        // Reverses the comparator so the view's ordering matches its reversed list.
        final Comparator reverseOrder = Collections.reverseOrder(set.comparator);
        ImmutableSortedSetBase descending;
        if (!set.isEmpty()) {
            descending = new SortedListSet(set.backingList.reverse(), reverseOrder);
        } else {
            descending = emptySet(reverseOrder);
        }
        // Link both directions so each view returns the other
        this.descendingCache = descending;
        // Linking both directions makes descendingSet of the view return this set without building
        // anything.
        descending.descendingCache = this;
        return descending;
    }

    @Override
    public final SortedListSet subSet(final Object o, final boolean b, final Object o2, final boolean b2) {
        // Null bounds throw through getClass. A lower bound above the upper under the comparator
        // throws IllegalArgumentException, while equal bounds are allowed.
        o.getClass();
        o2.getClass();
        if (this.comparator.compare(o, o2) <= 0) {
            final SortedListSet set = (SortedListSet) this;
            // Slices from the lower bound to the end, then cuts that slice at the upper bound.
            // Under the NavigableSet contract, {1,3,5,7} with bounds 3 inclusive and 7 exclusive
            // gives {3,5}.
            final SortedListSet subSet3 = set.getSubSet(set.tailIndex(o, b), set.backingList.size());
            return subSet3.getSubSet(0, subSet3.headIndex(o2, b2));
        }
        ThrowHelper.throwIllegalArgument();
        return null;
    }

    public final Object getFirst() {
        return this.first();
    }

    public final Object getLast() {
        return this.last();
    }

    @Override
    public final SortedSet headSet(final Object o) {
        o.getClass();
        final SortedListSet set = (SortedListSet) this;
        // The upper bound is excluded, as SortedSet.headSet requires.
        return set.getSubSet(0, set.headIndex(o, false));
    }

    @Override
    public abstract Object last();

    @Override
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException();
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet subSet(final Object o, final Object o2) {
        // Half-open range: lower bound included, upper excluded.
        return this.subSet(o, true, o2, false);
    }

    @Override
    public final SortedSet tailSet(final Object o) {
        o.getClass();
        final SortedListSet set = (SortedListSet) this;
        // The lower bound is included, as SortedSet.tailSet requires.
        return set.getSubSet(set.tailIndex(o, true), set.backingList.size());
    }

    @Override
    public final NavigableSet headSet(final Object o, final boolean b) {
        o.getClass();
        final SortedListSet set = (SortedListSet) this;
        return set.getSubSet(0, set.headIndex(o, b));
    }

    @Override
    public final NavigableSet tailSet(final Object o, final boolean b) {
        o.getClass();
        final SortedListSet set = (SortedListSet) this;
        return set.getSubSet(set.tailIndex(o, b), set.backingList.size());
    }

    @Override
    public abstract Object first();
}
