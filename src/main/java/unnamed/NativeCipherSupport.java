package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** ChaCha20-Poly1305 AEAD over the runtime's own "ChaCha20-Poly1305" cipher, where it has one. */
public abstract class NativeCipherSupport {
    public static final String TRANSFORMATION = "ChaCha20-Poly1305";

    public static boolean isSupported() {
        return JceAead.isAvailable(TRANSFORMATION);
    }

    public static Cipher2 create(LegacyChaCha20Poly1305Serializer key) throws GeneralSecurityException {
        return new JceAead(TRANSFORMATION, new SecretKeySpec(key.getKeyBytes(), "ChaCha20"), 12, key.outputPrefix.toByteArray());
    }
}
