package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key: equal keys name the same cached data, and updateDiskCacheKey feeds the bytes that
 * identify the key into the digest that names its disk-cache entry.
 */
public interface Digestable extends CacheKey {
    /** The charset for turning key strings into digest bytes. */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    /** The same key under the CacheKey name the engine and caches use. */
    @Override
    default void updateDigest(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
