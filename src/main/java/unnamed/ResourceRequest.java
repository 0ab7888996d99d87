/*
 * Bundles a cache key, a callback and the immutable empty list from Collections.emptyList,
 * rejecting a null key or callback with NullPointerException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResourceRequest {
    public final CacheKey key;
    public final List emptyList;
    public final Session callback;

    public ResourceRequest(CacheKey key, Session callback) {
        List originalList = Collections.emptyList();
        // The key is checked before the callback, so when both are null the key failure is the one
        // raised.
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        if (originalList == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.emptyList = originalList;
        if (callback == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.callback = callback;
    }
}
