/*
 * An immutable navigable set ordered by a supplied comparator. Its view methods cast this to
 * SortedArraySet and slice its backing by index ranges computed with lowerBound and upperBound.
 * pollFirst and pollLast throw UnsupportedOperationException. The descending view is built once
 * and cached on both sides, so reversing it again returns the original instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class SortedSetBase extends ImmutableHashSet implements NavigableSet, Iterable {
    public static final int initialIndex = 0;
    public final transient Comparator ordering;
    /**
     * Cached reverse view, set by descendingSet on this set and linked back from the reverse set.
     */
    public transient SortedSetBase reversed;

    public SortedSetBase(Comparator comparator) {
        this.ordering = comparator;
    }

    public static SortedArraySet ofComparator(Comparator comparator) {
        // The natural ordering shares the EMPTY instance; any other comparator gets a new empty
        // set carrying that comparator.
        return NaturalOrdering.NATURAL == comparator ? SortedArraySet.EMPTY : new SortedArraySet(ImmutableObjectArray3.EMPTY, comparator);
    }

    @Override
    public final Comparator comparator() {
        return this.ordering;
    }

    @Override
    public final NavigableSet descendingSet() {
        SortedSetBase sortedSetBase = this.reversed;
        if (sortedSetBase != null) {
            return sortedSetBase;
        }
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        Comparator reverseOrder = Collections.reverseOrder(sortedArraySet.ordering);
        // An empty set needs no element copy. A non-empty set builds the reverse from a compacted
        // copy of the backing and the reversed comparator.
        SortedArraySet ofComparator = sortedArraySet.isEmpty() ? ofComparator(reverseOrder) : new SortedArraySet(sortedArraySet.backing.compactedCopy(), reverseOrder);
        this.reversed = ofComparator;
        ofComparator.reversed = this;
        return ofComparator;
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        obj.getClass();
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        // upperBound yields an exclusive end index, and z decides whether an element equal to obj
        // is kept.
        return sortedArraySet.subSet2(0, sortedArraySet.upperBound(obj, z));
    }

    @Override
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedArraySet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        fromElement.getClass();
        toElement.getClass();
        // The check receives false when fromElement orders after toElement, so an inverted range
        // is rejected before any slicing.
        Preconditions.checkNotClosed(this.ordering.compare(fromElement, toElement) <= 0);
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        // Slices twice: first from the lower bound to the end, then searches the upper bound
        // within that slice, so the second index is relative to the slice. For example, with
        // [1,3,5,7] and subSet(3, true, 6, false), the first slice is [3,5,7] and the second is
        // [3,5].
        SortedArraySet subSet2 = sortedArraySet.subSet2(sortedArraySet.lowerBound(fromElement, fromInclusive), sortedArraySet.backing.size());
        return subSet2.subSet2(0, subSet2.upperBound(toElement, toInclusive));
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // The two-argument form includes the start and excludes the end, as SortedSet specifies.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        obj.getClass();
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        return sortedArraySet.subSet2(sortedArraySet.lowerBound(obj, true), sortedArraySet.backing.size());
    }

    @Override
    public final SortedSet headSet(Object obj) {
        obj.getClass();
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        // The non-navigable headSet always excludes the bound element itself.
        return sortedArraySet.subSet2(0, sortedArraySet.upperBound(obj, false));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        obj.getClass();
        SortedArraySet sortedArraySet = (SortedArraySet) this;
        return sortedArraySet.subSet2(sortedArraySet.lowerBound(obj, z), sortedArraySet.backing.size());
    }
}
