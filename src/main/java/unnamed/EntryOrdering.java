package unnamed;

import java.util.Comparator;

/**
 * Orders documents by the index offset just past each one: read time first, then document key
 * (IndexOffset.COMPARATOR).
 */
public final class EntryOrdering implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return IndexOffset.fromDocument((Document) first).compareTo(IndexOffset.fromDocument((Document) second));
    }
}
