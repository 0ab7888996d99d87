/*
 * Holds one shared map-backed cache that clearCache empties in place.
 */
package unnamed;

public abstract class CacheRegistry {
    public static final MapStorage CACHE = new MapStorage(0);

    public static void clearCache() {
        CACHE.clear();
    }
}
