package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;

/**
 * An AES-SIV key split for use (RFC 5297): the CMAC half as a pseudorandom function (cmac), the
 * AES-CTR half (aesKey) and the output prefix its ciphertexts start with. The statics are the
 * S2V constant blocks and the per-thread AES-CTR cipher.
 */
public final class CmacKey {
    // S2V of no inputs is the CMAC of the block 0...01; otherwise S2V starts from the CMAC of zeros.
    public static final byte[] emptyInputsBlock = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
    public static final byte[] initialBlock = new byte[16];

    public static final ThreadLocal<Cipher> cipherHolder = new ThreadLocal<Cipher>() {
        @Override
        protected Cipher initialValue() {
            try {
                return Cipher.getInstance("AES/CTR/NoPadding");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    public final PseudoRandomFunction cmac;
    public final byte[] aesKey;
    public final byte[] outputPrefix;

    public CmacKey(byte[] key, Object outputPrefix) throws InvalidKeyException {
        // Stands in under the hidden-strings rule: the stored key is not taken apart for decryption.
        throw new InvalidKeyException("AES-SIV key import is not available");
    }
}
