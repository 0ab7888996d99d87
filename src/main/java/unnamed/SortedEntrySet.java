package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * The entries of a FieldMap, kept in ascending key order; iterating it walks the map's fields in
 * field-number order.
 */
public final class SortedEntrySet extends ArrayList<Map.Entry> {

    /** Index of the entry with key, or -(insertion point) - 1 when there is none. */
    public final int indexOfKey(Comparable key) {
        int low = 0;
        int high = size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(get(mid).getKey());
            if (cmp > 0) {
                low = mid + 1;
            } else if (cmp < 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** Sets the value of key, inserting a new entry at its place in key order; returns the old value. */
    public final Object putSorted(Comparable key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return get(index).setValue(value);
        }
        add(-(index + 1), new AbstractMap.SimpleEntry(key, value));
        return null;
    }
}
