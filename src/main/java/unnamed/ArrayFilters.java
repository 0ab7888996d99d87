package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Array filters.
 */
public final class ArrayFilters {
    private ArrayFilters() {
    }

    /** The non-null elements, in order. */
    public static <T> List<T> filterNotNull(T[] array) {
        List<T> result = new ArrayList<>(array.length);
        for (T element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
