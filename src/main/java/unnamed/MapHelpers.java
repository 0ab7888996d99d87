package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map building from pairs, with the capacity rule of a hash map that should not rehash.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The capacity that holds expectedSize entries at load factor 0.75 without growing. */
    public static int mapCapacity(int expectedSize) {
        return CapacityMath.mapCapacity(expectedSize);
    }

    /** Each ValuePair becomes an entry, in list order; a later pair with the same key wins. */
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.size()));
        for (Object item : pairs) {
            ValuePair pair = (ValuePair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
