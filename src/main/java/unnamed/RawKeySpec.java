package unnamed;

import java.security.spec.EncodedKeySpec;

/**
 * Key spec created without encoded key bytes.
 */
public abstract class RawKeySpec extends EncodedKeySpec {
    protected RawKeySpec() {
        super(null);
    }
}
