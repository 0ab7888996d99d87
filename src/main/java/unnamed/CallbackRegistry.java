package unnamed;

import java.util.ArrayList;

public abstract class CallbackRegistry {
    public static final TaggedLogger EMPTY_ENTRY = new TaggedLogger((byte) 1);
    public static final ArrayList<TaggedLogger> LISTENERS = new ArrayList<>();
    /**
     * Volatile, so a newly assigned array is visible to other threads. It starts empty.
     */
    public static volatile TaggedLogger[] CACHED_ENTRIES = new TaggedLogger[0];
    // Image cache version keys by package name, made once per package.
    public static final java.util.concurrent.ConcurrentHashMap<String, CacheKey> keys = new java.util.concurrent.ConcurrentHashMap<>();
}
