package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Capacity hints for lists built from iterables, and flattening of nested lists.
 */
public abstract class CollectionSizer {
    /** The collection's size, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeHint(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int computeCapacity(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /** All elements of the inner iterables, in order. */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> list : lists) {
            for (T item : list) {
                result.add(item);
            }
        }
        return result;
    }
}
