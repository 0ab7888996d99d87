package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values of a load request kept by key in a ConcurrentHashMap, so any thread may read and write
 * them. LoadRequest holds one (values); nothing in the tree reads more of it than the map.
 */
public final class ConcurrentHashMapKeyValueRegistry {
    public final ConcurrentHashMap values = new ConcurrentHashMap();
}
