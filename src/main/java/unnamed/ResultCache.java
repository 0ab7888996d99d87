package unnamed;

import android.util.LruCache;

/**
 * A cache of resolved results by request that keeps the most recently used maxSize entries
 * (the typeface request cache of KeysetRegistry2 kind 9).
 */
public final class ResultCache extends LruCache<Object, Object> {
    public ResultCache(int maxSize) {
        super(maxSize);
    }
}
