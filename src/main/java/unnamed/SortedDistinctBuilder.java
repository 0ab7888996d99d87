package unnamed;

import java.util.Arrays;

public final class SortedDistinctBuilder extends ObjectArrayBuilder {
    /**
     * Returns a sorted set containing the contents of this builder.
     */
    public final SortedArraySet buildSortedSet() {
        Object[] contents = this.contents;
        int size = this.size;
        NaturalOrdering comparator = NaturalOrdering.NATURAL;
        SortedArraySet result;
        if (size == 0) {
            result = SortedSetBase.ofComparator(comparator);
        } else {
            // Nulls are rejected before sorting, so the comparator never sees one.
            ArrayHelper.checkElementsNotNull(size, contents);
            Arrays.sort(contents, 0, size, comparator);
            int uniques = 1;
            // This dedupes in place after sorting. For example, [b, a, b, c] sorts to [a, b, b, c]
            // and leaves [a, b, c] with uniques = 3.
            for (int i = 1; i < size; i++) {
                Object e = contents[i];
                if (comparator.compare(e, contents[uniques - 1]) != 0) {
                    contents[uniques] = e;
                    uniques++;
                }
            }
            // Clearing the tail drops references to the removed duplicates.
            Arrays.fill(contents, uniques, size, null);
            // maybe free some space in the array
            Object[] contentsCopy = uniques < contents.length / 2 ? Arrays.copyOf(contents, uniques) : contents;
            result = new SortedArraySet(ImmutableList.construct(uniques, contentsCopy), comparator);
        }
        this.size = result.backing.size();
        // The result may share contents, so shared is set before the builder is used again.
        shared = true;
        return result;
    }

    public SortedDistinctBuilder(int capacity) {
        super(capacity);
    }
}
