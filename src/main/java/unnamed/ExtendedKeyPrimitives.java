package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305 over the runtime's ChaCha20-Poly1305 cipher: per message a random 24-byte
 * nonce; HChaCha20 of the key and its first 16 bytes gives the subkey, and four zero bytes plus its
 * last 8 bytes the cipher's nonce. Output: prefix, 24-byte nonce, ciphertext and tag.
 */
public final class ExtendedKeyPrimitives implements Cipher2 {
    public final byte[] keyBytes;
    public final byte[] outputPrefix;

    public ExtendedKeyPrimitives(byte[] keyBytes, byte[] outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
    }

    public static boolean isSupported() {
        return NativeCipherSupport.isSupported();
    }

    public static Cipher2 create(ExtendedKeyData key) throws GeneralSecurityException {
        if (key.getKeyBytes().length != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be 32 bytes");
        }
        return new ExtendedKeyPrimitives(key.getKeyBytes(), key.getOutputPrefix());
    }

    /** The one-message ChaCha20-Poly1305 AEAD for a 24-byte nonce, with no prefix of its own. */
    public JceAead subAead(byte[] nonce) {
        byte[] subKey = ChaCha20.keystream(this.keyBytes, Arrays.copyOf(nonce, 16));
        return new JceAead(NativeCipherSupport.TRANSFORMATION, new SecretKeySpec(subKey, "ChaCha20"), 12, new byte[0]);
    }

    public static byte[] chachaNonce(byte[] nonce) {
        return JceAead.concat(new byte[4], Arrays.copyOfRange(nonce, 16, 24));
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = JceAead.randomBytes(24);
        JceAead aead = subAead(nonce);
        javax.crypto.Cipher cipher = aead.newCipher();
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, aead.key, aead.nonceSpec(chachaNonce(nonce)));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return JceAead.concat(this.outputPrefix, nonce, cipher.doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = this.outputPrefix.length + 24;
        if (ciphertext.length < start + JceAead.TAG_SIZE || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, this.outputPrefix.length, start);
        JceAead aead = subAead(nonce);
        javax.crypto.Cipher cipher = aead.newCipher();
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, aead.key, aead.nonceSpec(chachaNonce(nonce)));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, start, ciphertext.length - start);
    }
}
