/*
 * Combines a source key and a signature key into one cache key; equality, hashing and digesting
 * all use both parts.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return this.sourceKey.equals(other.sourceKey)
                    && this.signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: signature hash 7 and source hash 2 give 7 + 2 × 31 = 69, so keys that are equal
        // in both parts hash alike.
        return signature.hashCode() + (sourceKey.hashCode() * 31);
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Source first, then signature; swapping the order changes the digest bytes.
        sourceKey.updateDigest(digest);
        signature.updateDigest(digest);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
