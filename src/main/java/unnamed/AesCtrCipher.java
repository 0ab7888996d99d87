/*
 * Encrypts or decrypts byte ranges under one AES key, using a Cipher taken from CIPHER_CACHE. The
 * constructor fixes the key, the block size and the IV length, so crypt only pads the IV to a full
 * block, initialises the cipher and runs doFinal.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final ThreadLocalValues CIPHER_CACHE = new ThreadLocalValues((byte) 10);
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivSize;

    public AesCtrCipher(byte[] bArr, int i) {
        // When this check fails, construction throws the FIPS-mode error below instead.
        if (CommonUtils3.isConscryptFipsBuild(2)) {
            ContinuationInterceptorHelper.validateKeySize(bArr.length);
            this.keySpec = new SecretKeySpec(bArr, "AES");
            int blockSize = ((Cipher) CIPHER_CACHE.get()).getBlockSize();
            this.blockSize = blockSize;
            // Valid IV lengths run from 12 up to the block size, so 12 to 16 for a 16-byte block.
            if (i >= 12 && i <= blockSize) {
                this.ivSize = i;
                return;
            }
            // throwGeneralSecurity does not return
            FirestoreErrorMapper.throwGeneralSecurity("invalid IV size");
            throw null;
        }
        FirestoreErrorMapper.throwGeneralSecurity("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }

    public final void crypt(byte[] bArr, int i, int i2, byte[] bArr2, int i3, byte[] bArr3, boolean z) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        Cipher cipher = (Cipher) CIPHER_CACHE.get();
        byte[] bArr4 = new byte[this.blockSize];
        // The rest of the block stays zero, so a 12-byte IV is followed by 4 zero bytes.
        System.arraycopy(bArr3, 0, bArr4, 0, this.ivSize);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr4);
        SecretKeySpec secretKeySpec = this.keySpec;
        // A true z selects Cipher.ENCRYPT_MODE (1) and a false z selects DECRYPT_MODE (2).
        if (z) {
            cipher.init(1, secretKeySpec, ivParameterSpec);
        } else {
            cipher.init(2, secretKeySpec, ivParameterSpec);
        }
        // Any output count other than the i2 input bytes raises a general security error.
        if (cipher.doFinal(bArr, i, i2, bArr2, i3) == i2) {
            return;
        }
        FirestoreErrorMapper.throwGeneralSecurity("stored output's length does not match input's length");
    }
}
