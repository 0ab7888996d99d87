package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX AEAD of an AES-EAX key: prefix, a random 16-byte nonce, the AES-CTR ciphertext and the
 * 16-byte tag OMAC0(nonce) ^ OMAC1(associated data) ^ OMAC2(ciphertext), where OMACt is AES-CMAC
 * over a block holding t followed by the data.
 */
public final class TimestampedEntryPrimitives implements Cipher2 {
    public static final int NONCE_SIZE = 16;

    public final byte[] keyBytes;
    public final byte[] outputPrefix;

    public TimestampedEntryPrimitives(byte[] keyBytes, byte[] outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
    }

    public static Cipher2 create(TimestampedEntry key) throws GeneralSecurityException {
        return new TimestampedEntryPrimitives(((ByteString2) key.binding.value).toByteArray(), key.value.toByteArray());
    }

    public byte[] omac(int t, byte[] data) throws GeneralSecurityException {
        byte[] block = new byte[16];
        block[15] = (byte) t;
        return JceAead.cmac(this.keyBytes, JceAead.concat(block, data));
    }

    public byte[] ctr(byte[] counter, byte[] data, int offset, int length) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.keyBytes, "AES"), new IvParameterSpec(counter));
        return cipher.doFinal(data, offset, length);
    }

    public byte[] tag(byte[] nonceMac, byte[] associatedData, byte[] ciphertext) throws GeneralSecurityException {
        byte[] headerMac = omac(1, associatedData);
        byte[] ciphertextMac = omac(2, ciphertext);
        byte[] tag = new byte[16];
        for (int i = 0; i < 16; i++) {
            tag[i] = (byte) (nonceMac[i] ^ headerMac[i] ^ ciphertextMac[i]);
        }
        return tag;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] nonce = JceAead.randomBytes(NONCE_SIZE);
        byte[] nonceMac = omac(0, nonce);
        byte[] ciphertext = ctr(nonceMac, plaintext, 0, plaintext.length);
        return JceAead.concat(this.outputPrefix, nonce, ciphertext, tag(nonceMac, aad, ciphertext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int start = this.outputPrefix.length;
        if (ciphertext.length < start + NONCE_SIZE + 16 || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, start, start + NONCE_SIZE);
        byte[] body = Arrays.copyOfRange(ciphertext, start + NONCE_SIZE, ciphertext.length - 16);
        byte[] nonceMac = omac(0, nonce);
        if (!MessageDigest.isEqual(tag(nonceMac, aad, body), Arrays.copyOfRange(ciphertext, ciphertext.length - 16, ciphertext.length))) {
            throw new GeneralSecurityException("tag mismatch");
        }
        return ctr(nonceMac, body, 0, body.length);
    }
}
