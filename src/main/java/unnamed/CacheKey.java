package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies a cached resource. Equal keys must write the same bytes to updateDigest, which
 * produces the key's name on disk.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
