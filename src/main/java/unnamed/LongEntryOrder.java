package unnamed;

import java.util.Comparator;

/** Order of the values kept under one key of a {@link SortedArrayMap2}: by kind, then by value. */
public final class LongEntryOrder {
    public static final Comparator comparator = new TypeComparator((byte) 9);

    private LongEntryOrder() {
    }
}
