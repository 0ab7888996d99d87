package unnamed;

import java.security.GeneralSecurityException;

/** The AEAD of an HPKE suite: seals and opens with a key and nonce that the HPKE context gives. */
public interface AeadPrimitive {
    byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException;

    byte[] open(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) throws GeneralSecurityException;
}
