package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * X-AES-GCM AEAD: per message a random 24-byte nonce; the 32-byte message key is
 * CMAC(key, 00 01 'X' 00 || nonce[0..12]) || CMAC(key, 00 02 'X' 00 || nonce[0..12]), and
 * AES-256-GCM runs under it with nonce[12..24]. Output: prefix, 24-byte nonce, ciphertext and tag.
 */
public final class PlainKeyPrimitives implements Cipher2 {
    public final byte[] keyBytes;
    public final byte[] outputPrefix;

    public PlainKeyPrimitives(byte[] keyBytes, byte[] outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
    }

    public static Cipher2 create(PlainKeyData key) throws GeneralSecurityException {
        if (key.getKeyBytes().length != 32) {
            throw new GeneralSecurityException("X-AES-GCM key must be 32 bytes");
        }
        return new PlainKeyPrimitives(key.getKeyBytes(), key.getOutputPrefix());
    }

    public SecretKeySpec messageKey(byte[] nonce) throws GeneralSecurityException {
        byte[] salt = Arrays.copyOf(nonce, 12);
        byte[] first = JceAead.cmac(this.keyBytes, JceAead.concat(new byte[] {0, 1, 'X', 0}, salt));
        byte[] second = JceAead.cmac(this.keyBytes, JceAead.concat(new byte[] {0, 2, 'X', 0}, salt));
        return new SecretKeySpec(JceAead.concat(first, second), "AES");
    }

    public Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, messageKey(nonce), new GCMParameterSpec(JceAead.TAG_SIZE * 8, Arrays.copyOfRange(nonce, 12, 24)));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = JceAead.randomBytes(24);
        return JceAead.concat(this.outputPrefix, nonce, cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = this.outputPrefix.length + 24;
        if (ciphertext.length < start + JceAead.TAG_SIZE || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, this.outputPrefix.length, start);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(ciphertext, start, ciphertext.length - start);
    }
}
