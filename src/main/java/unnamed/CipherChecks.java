package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Whether a cipher from the platform provider can really be used: an AES-GCM-SIV cipher some
 * providers list cannot be initialised, so it is tried once with a throw-away key and nonce.
 */
public final class CipherChecks {

    private CipherChecks() {
    }

    public static boolean isUsable(Cipher cipher) {
        if (cipher == null) {
            return false;
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new GCMParameterSpec(128, new byte[12]));
            return true;
        } catch (GeneralSecurityException | IllegalArgumentException | UnsupportedOperationException e) {
            return false;
        }
    }
}
