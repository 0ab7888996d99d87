package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** HPKE AES-GCM with a key of keyLength bytes (16 or 32) and a 16-byte tag. */
public final class AesGcmPrimitive implements AeadPrimitive {
    public final int keyLength;
    public final byte kind;

    public AesGcmPrimitive(int keyLength, byte kind) {
        this.keyLength = keyLength;
        this.kind = kind;
    }

    private byte[] run(int mode, byte[] key, byte[] nonce, byte[] input, byte[] aad) throws GeneralSecurityException {
        if (key.length != this.keyLength) {
            throw new GeneralSecurityException("Unexpected key length: " + key.length);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(input);
    }

    @Override
    public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, key, nonce, plaintext, aad);
    }

    @Override
    public final byte[] open(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, key, nonce, ciphertext, aad);
    }
}
