/*
 * Base for immutable hash sets. constructFromArray deduplicates the input into an open-addressed
 * table sized by chooseTableSize. It returns the shared empty set, a singleton or a table-backed
 * set. equals compares cached hash codes first when both sides are table-backed, then falls back
 * to a size check plus containsAll.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet2 extends TypedUnmodifiableCollection implements Set {
    public static final int EMPTY_FLAG;
    /**
     * Marked transient, so Java serialization skips this cached list view.
     */
    public transient ImmutableList2 asListCache;

    static {
        EMPTY_FLAG = 0;
    }

    public ImmutableSet2(byte b) {
        super(b);
    }

    // Smallest power of two table size that keeps the load factor under 0.7.
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        // For example, setSize 5 gives highestOneBit(4) = 4, which doubles to 8; 8 * 0.7 = 5.6 is
        // not below 5, so the result is 8. Inputs of 0, 1 or 2 all give 4.
        if (max < 751619276) {
            int tableSize = Integer.highestOneBit(max - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < max);
            return tableSize;
        }
        // Sizes past the loop's range get the fixed cap 1073741824. Sizes of 1073741824 or more
        // are reported as too large.
        if (max < 1073741824) {
            return 1073741824;
        }
        Checks.fail("collection too large");
        return 0;
    }

    /**
     * Uses the first numElements slots of elements as scratch space: unique elements are compacted
     * to the front and the rest of that range is set to null.
     */
    public static ImmutableSet2 constructFromArray(int numElements, Object... elements) {
        // A count of 0 gives the shared EMPTY set, and a count of 1 gives a SingletonSet without
        // building a table.
        if (numElements != 0) {
            if (numElements != 1) {
                int tableSize = chooseTableSize(numElements);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int setHash = 0;
                int uniques = 0;
                for (int index = 0; index < numElements; index++) {
                    Object element = elements[index];
                    // A null element is rejected with a message naming its index.
                    if (element == null) {
                        Checks.failNull(Messages.indexMessage(index, "at index "));
                        return null;
                    }
                    int elementHash = element.hashCode();
                    // The hash is multiplied, rotated left by 15 and multiplied again before
                    // masking, so nearby hashCodes spread across the table. Collisions move to the
                    // next slot.
                    int probe = (int) (Integer.rotateLeft((int) (elementHash * -862048943L), 15) * 461845907L);
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // uniques never exceeds index, so this write never overwrites an
                            // element that hasn't been read yet.
                            elements[uniques] = element;
                            table[slot] = element;
                            // setHash sums the hashCodes of distinct elements only, which is the
                            // value Set.hashCode defines.
                            setHash += elementHash;
                            uniques++;
                            break;
                        }
                        // Equal duplicates are skipped. For example, [a, b, a] leaves uniques at 2
                        // and the array as [a, b, null].
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }
                Arrays.fill(elements, uniques, numElements, null);
                // When every input was equal to the first, the result collapses to a singleton.
                if (uniques == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonSet(element);
                }
                int halfTable = tableSize / 2;
                // If duplicates shrank the set enough, the whole build is redone with a smaller
                // table. For example, 20 inputs use table 32; 4 uniques need only 8, which is
                // below 16, so the method recurses.
                if (chooseTableSize(uniques) >= halfTable) {
                    // Sets with fewer than 4 elements get a trimmed copy. Larger ones keep the
                    // input array, including its null tail.
                    Object[] uniqueElements = uniques < 4 ? Arrays.copyOf(elements, uniques) : elements;
                    return new RegularImmutableSet3(setHash, mask, uniques, uniqueElements, table);
                }
                return constructFromArray(uniques, elements);
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonSet(element);
        }
        return RegularImmutableSet3.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Two table-backed sets with different cached hash codes are unequal, and their
            // members are never compared.
            if (!(obj instanceof ImmutableSet2) || !(this instanceof RegularImmutableSet3) || !((ImmutableSet2) obj instanceof RegularImmutableSet3)
                    || ((RegularImmutableSet3) this).hashCodeValue == obj.hashCode()) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Set) {
                    Set set = (Set) obj;
                    try {
                        // A NullPointerException or ClassCastException from the size or
                        // containsAll checks counts as not equal.
                        if (size() == set.size() && containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                    }
                }
            }
            return false;
        }
        return true;
    }
}
