package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * Capacities of the open-addressing hash tables: a table of capacity c (one less than a power of
 * two) holds at most 7/8 of c entries.
 */
public abstract class SizeCalculator {
    // The control bytes of an empty table.
    public static final long[] masks = ScatterMapKt.EmptyGroup;

    /** The smallest 2^n - 1 at least the capacity; 0 for 0. */
    public static int highestBitMask(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** The entries a table of this capacity may hold. */
    public static int shrinkCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The table capacity that holds this many entries. */
    public static int growCapacity(int entries) {
        return entries == 7 ? 8 : entries + (entries - 1) / 7;
    }

    /** The capacity after growing: twice plus one, or the default 6 for an empty table. */
    public static int initialCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
