package unnamed;

import java.security.GeneralSecurityException;

/**
 * The data-encapsulation half of ECIES: how many key bytes the HKDF step must derive, and the
 * decryption of the payload that follows the header (the first headerEnd bytes of ciphertext)
 * with the derived key.
 */
public interface HkdfParams {
    int getKeySize();

    byte[] deriveKey(int headerEnd, byte[] symmetricKey, byte[] ciphertext) throws GeneralSecurityException;
}
