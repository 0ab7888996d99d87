/*
 * Keeps one lazily built object per LogSiteProvider key in a concurrent map, with subclasses
 * supplying the object through create().
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CachedFactory {
    /**
     * Shared across threads, so new entries go in through putIfAbsent rather than put.
     */
    public final ConcurrentHashMap cache;

    public CachedFactory(byte b) {
        this.cache = new ConcurrentHashMap();
    }

    public abstract Object create();

    public Object getOrCreate(LogSiteProvider key, Interpolation interpolation) {
        // Fast path: an existing entry is returned without calling create().
        Object entry = cache.get(key);
        if (entry != null) {
            return entry;
        }
        Object entry2 = create();
        // If another thread stored an entry first, putIfAbsent returns it and that entry wins, so
        // each key keeps one object and the freshly created one is dropped.
        entry = cache.putIfAbsent(key, entry2);
        if (entry != null) {
            return entry;
        }
        int size = interpolation.size();
        for (int i = 0; i < size; i++) {
            if (MetadataKeys.siteGrouping.equals(interpolation.keyAt(i))) {
                interpolation.valueAt(i);
            }
        }
        return entry2;
    }

    /**
     * Same get, create and putIfAbsent sequence as getOrCreate, so a race between the two methods
     * still leaves one object per key.
     */
    public Object getOrCreateWithTarget(LogSiteProvider key, Interpolation interpolationWithTarget) {
        Object entry = cache.get(key);
        if (entry != null) {
            return entry;
        }
        Object entry2 = create();
        entry = cache.putIfAbsent(key, entry2);
        if (entry != null) {
            return entry;
        }
        int size = interpolationWithTarget.size();
        for (int i = 0; i < size; i++) {
            if (MetadataKeys.siteGrouping.equals(interpolationWithTarget.keyAt(i))) {
                interpolationWithTarget.valueAt(i);
            }
        }
        return entry2;
    }
}
