/*
 * Cache key that pairs another key with an int salt. It is equal only when salt and inner key are
 * both equal, is hashed from both, and is digested as the inner key's bytes followed by the salt.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedDigest implements CacheKey {

    public final int salt;
    public final CacheKey inner;

    public SaltedDigest(int salt, CacheKey inner) {
        this.salt = salt;
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SaltedDigest) {
            SaltedDigest digest = (SaltedDigest) other;
            return salt == digest.salt && inner.equals(digest.inner);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        CacheKey key = inner;
        return BlendModeNames.combineHash(salt, key);
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        inner.updateDigest(digest);
        // Four big-endian bytes; salt 1 adds 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(salt).array());
    }
}
