package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV AEAD over the thread's AES/GCM-SIV cipher from provider: prefix, random 12-byte
 * nonce, ciphertext and 16-byte tag.
 */
public final class AesGcmSiv implements Cipher2 {
    /** The associated data used when a caller passes none. */
    public static final byte[] bytes = new byte[0];

    public final SecretKeySpec key;
    public final byte[] outputPrefix;
    public final CipherProvider provider;

    public AesGcmSiv(byte[] key, byte[] outputPrefix, CipherProvider provider) {
        this.key = new SecretKeySpec(key, "AES");
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
        this.provider = provider;
    }

    /** Whether the cipher is a usable AES-GCM-SIV cipher (the provider gives null otherwise). */
    public static boolean isCompatible(Cipher cipher) {
        return cipher != null && CipherChecks.isUsable(cipher);
    }

    public Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = this.provider.get();
        if (cipher == null) {
            throw new GeneralSecurityException("Cipher does not implement AES GCM SIV.");
        }
        cipher.init(mode, this.key, new GCMParameterSpec(128, nonce));
        byte[] aad = associatedData == null ? bytes : associatedData;
        if (aad.length > 0) {
            cipher.updateAAD(aad);
        }
        return cipher;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = JceAead.randomBytes(12);
        return JceAead.concat(this.outputPrefix, nonce, cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = this.outputPrefix.length + 12;
        if (ciphertext.length < start + 16 || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, this.outputPrefix.length, start);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(ciphertext, start, ciphertext.length - start);
    }
}
