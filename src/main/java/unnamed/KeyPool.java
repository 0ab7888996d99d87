package unnamed;

import java.util.ArrayDeque;

/**
 * A small pool of reusable lookup keys (glide's KeyPool role), so a lookup does not allocate a key
 * each time. Keys handed back past MAX_SIZE are dropped. kind 1 makes BitmapKey (SizeConfigStrategy),
 * kind 2 ArrayCacheKey (LruArrayPool).
 */
public class KeyPool {
    public static final int MAX_SIZE = 20;

    public final ArrayDeque freeKeys = new ArrayDeque(MAX_SIZE);
    public final byte kind;

    public KeyPool(byte kind) {
        this.kind = kind;
    }

    /** A new key for this pool; only called when no free key is left. */
    public Object createKey() {
        switch (kind) {
            case 1:
                return new BitmapKey(this);
            case 2:
                return new ArrayCacheKey(this);
            default:
                throw new IllegalStateException("No key type for pool kind " + kind);
        }
    }

    /** Hands a key back for reuse. */
    public void put(Object key) {
        if (freeKeys.size() < MAX_SIZE) {
            freeKeys.offer(key);
        }
    }
}
