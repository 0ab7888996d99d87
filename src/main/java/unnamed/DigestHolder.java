package unnamed;

import java.security.MessageDigest;

/**
 * A pooled message digest (TaggedDispatcher's default kind makes them with SHA-256) for hashing
 * cache keys.
 */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
